/*
 * Volley callback that parses the body of the app-list request into a JSONObject and passes it to
 * its AdsManager.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AppListResponseListener implements Response.Listener<String> {
  final AdsManager adsManager;

  AppListResponseListener(AdsManager adsManager) {
    this.adsManager = adsManager;
  }

  @Override
  public void onResponse(String response) {
    // A reply that is not the expected JSON is logged and leaves the lists as they were.
    try {
      // A JSONException thrown inside setApps, such as a missing key, is caught below as well.
      adsManager.setApps(new JSONObject(response));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
