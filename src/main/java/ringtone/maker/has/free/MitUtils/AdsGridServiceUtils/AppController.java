/*
 * Application subclass that records itself in a static field on creation and initialises
 * PreferenceHelper. It lazily builds one Volley request queue that every caller shares.
 * getInstance returns null until onCreate has run.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ringtone.maker.has.free.Utility.PreferenceHelper;

/**
 * The application: holds the one Volley queue that the service requests go through.
 */
public class AppController extends Application {
  private static AppController instance;
  private RequestQueue requestQueue;

  public static synchronized AppController getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before PreferenceHelper starts, since code reached from there may call getInstance.
    instance = this;
    PreferenceHelper.getInstance().init(this);
  }

  /**
   * The queue is made on the first request, so a start that sends none starts no threads.
   */
  public <T> void addToRequestQueue(Request<T> request) {
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(getApplicationContext());
    }
    requestQueue.add(request);
  }
}
