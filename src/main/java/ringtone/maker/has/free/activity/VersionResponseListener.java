package ringtone.maker.has.free.activity;

import android.content.pm.PackageManager;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offers the update only when the service knows a newer version code than the app's own.
 */
class VersionResponseListener implements Response.Listener<String> {
  final MainActivity activity;

  VersionResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      int latest = new JSONObject(response).getInt("version_code");
      int current = activity.getPackageManager()
          .getPackageInfo(activity.getPackageName(), 0).versionCode;
      if (latest > current) {
        MainActivity.showUpdateDialog(activity);
      }
    } catch (JSONException | PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }
}
