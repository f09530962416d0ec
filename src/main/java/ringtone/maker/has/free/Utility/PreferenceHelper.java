/*
 * Wraps the app's default SharedPreferences in a lazily created singleton. getInstance uses
 * double-checked locking on a volatile field, so every thread shares one instance. init must run
 * before any getter or setter, because every other method reads the preferences field, which stays
 * null until then. Each write goes through an editor and apply, which updates memory at once and
 * writes to disk asynchronously.
 */
package ringtone.maker.has.free.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

public class PreferenceHelper {
    private  boolean flag;
    private Context context;
    private SharedPreferences preferences;
    private  String value;

    private static volatile PreferenceHelper instance;

    private PreferenceHelper(){}

    public static PreferenceHelper getInstance(){
        if (instance==null){
            synchronized (PreferenceHelper.class){
                if (instance==null){
                    instance=new PreferenceHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context){
        // The first Context passed is kept for the singleton's lifetime; later init calls with
        // other Contexts leave it and the preferences unchanged.
        if (this.context==null){
            this.context=context;
        }
        if (preferences==null){
            preferences=PreferenceManager.getDefaultSharedPreferences(this.context);
        }
    }

    public void putInt(String key,int value){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key){
        // Missing keys read as 0.
        return preferences.getInt(key,0);
    }

    public void putLong(String key,long value){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key){
        return preferences.getLong(key,0);
    }

    public void putString(String key,String value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Nullable
    public String getString(String key){
        // Missing keys read as an empty string rather than null.
        return preferences.getString(key,"");
    }

    public void putBoolean(String key,boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key,boolean defaultValue){
        return preferences.getBoolean(key,defaultValue);
    }

    @Nullable
    public String getStringOrDefault(String key, String defaultValue){
        return preferences.getString(key,defaultValue);
    }

    /**
     * Reads an int-stored value and widens it to long; the key must hold an int, since
     * SharedPreferences throws ClassCastException for a value stored as another type.
     */
    public long getIntAsLong(String key,int defaultValue){
        return preferences.getInt(key,defaultValue);
    }

    public boolean contains(String key){
        return preferences.contains(key);
    }

    public void remove(String key){
        SharedPreferences.Editor editor =preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Removes every key in the default preferences file, not only keys written through this class.
     */
    public void clear(){
        SharedPreferences.Editor editor= preferences.edit();
        editor.clear();
        editor.apply();
    }

    public boolean getBooleanOrFalse(String key){
        return preferences.getBoolean(key,false);
    }

    /**
     * The int default widens to long; the key must have been written with putLong.
     */
    public long getLongOrDefault(String key,int defaultValue){
        return preferences.getLong(key,defaultValue);
    }

}
