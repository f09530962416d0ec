/*
 * Stand-in for the phone's contacts provider, which Robolectric lacks: a ContentProvider for
 * ContactsContract's authority over one SQLite table of contacts with the five columns the app
 * asks for. It answers queries and the update of one contact's row (content://…/contacts/ID).
 */
package ringtone.maker.has.free;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;

public class ContactsProvider extends ContentProvider {
  private SQLiteDatabase db;

  /** Registers the provider, holding a contact for each name. */
  public static ContactsProvider install(String... names) {
    ContactsProvider provider =
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    for (String name : names) {
      ContentValues values = new ContentValues();
      values.put(Contacts.DISPLAY_NAME, name);
      provider.insert(Contacts.CONTENT_URI, values);
    }
    return provider;
  }

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE contacts (" + Contacts._ID + " INTEGER PRIMARY KEY, "
        + Contacts.CUSTOM_RINGTONE + " TEXT, " + Contacts.DISPLAY_NAME + " TEXT, "
        + Contacts.LAST_TIME_CONTACTED + " INTEGER DEFAULT 0, "
        + Contacts.TIMES_CONTACTED + " INTEGER DEFAULT 0)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // The URI is ignored, so a URI naming one contact still queries every row, unlike the real
    // provider.
    return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return Uri.withAppendedPath(uri, String.valueOf(db.insert("contacts", null, values)));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return db.update("contacts", values, Contacts._ID + " = ?",
        new String[] {uri.getLastPathSegment()});
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Deletes nothing, where the real provider removes the matching contacts.
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
