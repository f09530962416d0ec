/*
 * Turns a tap on the home grid into the store page of that app.
 */
package ringtone.maker.has.free.activity;

import android.view.View;
import android.widget.AdapterView;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

/**
 * Opens the store page of the tapped app of the home grid, which lists bannerAds in order.
 */
class AdsGridItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  AdsGridItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The position indexes bannerAds directly, so the grid must be built from that same list.
    // bannerAds is null until the ads load.
    AppLinkHelper.openStorePage(activity, activity.adsManager.bannerAds.get(position).getPackageName());
  }
}
