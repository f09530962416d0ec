/*
 * Fetches the promotion list from the service with a Volley GET as soon as it is built.
 * AppListResponseListener passes the reply to setApps on the main thread. setApps parses the JSON
 * into three AdItem lists and then notifies the owning activity if it implements AdsCallback.
 * Callers should wait for onAdsLoaded before they read the lists.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ringtone.maker.has.free.MitUtils.LoadMakSekure;

/**
 * Asks the promotion service for its apps when made. bannerAds stays null, and the other lists
 * empty, until a reply arrives; a failed request leaves them so.
 */
public class AdsManager {
  public List<AdItem> bannerAds;
  public List<AdItem> trendingAds = new ArrayList<>();
  public List<AdItem> appList = new ArrayList<>();
  final Activity activity;

  public AdsManager(Activity activity) {
    this.activity = activity;
    // The base URL comes from resources. Sending the request needs AppController's instance, so
    // the application must already have been created.
    String url = new LoadMakSekure(activity).MitAdsService() + "app_list";
    AppController.getInstance().addToRequestQueue(
        new StringRequest(Request.Method.GET, url, new AppListResponseListener(this), null));
  }

  /**
   * Takes the three lists only when all of them read, then tells the activity.
   */
  void setApps(JSONObject reply) throws JSONException {
    List<AdItem> banner = readApps(reply, "banner_ads");
    List<AdItem> trending = readApps(reply, "trending_ads");
    // All three reads finish before any field is set, so a missing key throws and leaves every
    // list as it was. Nothing after this line can fail.
    appList = readApps(reply, "app_list");
    bannerAds = banner;
    trendingAds = trending;
    if (activity instanceof AdsCallback) {
      ((AdsCallback) activity).onAdsLoaded();
    }
  }

  private static List<AdItem> readApps(JSONObject reply, String key) throws JSONException {
    // getJSONArray and getString throw on a missing key or a wrong type, which aborts the whole
    // reply.
    JSONArray apps = reply.getJSONArray(key);
    List<AdItem> items = new ArrayList<>();
    for (int i = 0; i < apps.length(); i++) {
      JSONObject app = apps.getJSONObject(i);
      items.add(new AdItem(app.getString("app_name"), app.getString("package_name")));
    }
    return items;
  }

  public interface AdsCallback {
    void onAdsLoaded();
  }
}
