/*
 * Turns a tap on the exit dialog's grid into the store page of that app.
 */
package ringtone.maker.has.free.activity;

import android.view.View;
import android.widget.AdapterView;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

/**
 * Opens the store page of the tapped app of the exit dialog's grid, which lists trendingAds in
 * order.
 */
class ExitAdsItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  ExitAdsItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The position indexes trendingAds directly, so the grid must be built from the current
    // trendingAds list.
    AppLinkHelper.openStorePage(activity, activity.adsManager.trendingAds.get(position).getPackageName());
  }
}
