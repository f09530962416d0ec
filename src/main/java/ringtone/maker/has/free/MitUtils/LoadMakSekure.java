/*
 * Reads the promotion service's base URL from string resources through the activity it holds.
 * AdsManager appends the endpoint name to it.
 */
package ringtone.maker.has.free.MitUtils;

import android.app.Activity;

import ringtone.maker.has.free.R;

/**
 * Gives the promotion service's base URL, a setting of the app's resources.
 */
public class LoadMakSekure {
  private final Activity activity;

  public LoadMakSekure(Activity activity) {
    this.activity = activity;
  }

  public String MitAdsService() {
    return activity.getString(R.string.ads_service_url);
  }
}
