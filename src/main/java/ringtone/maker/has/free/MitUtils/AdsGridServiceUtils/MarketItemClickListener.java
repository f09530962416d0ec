/*
 * Opens the store page for a tapped list item: the clicked position indexes the activity's
 * adsManager.appList, and that entry's package name goes to AppLinkHelper.openStorePage.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

class MarketItemClickListener implements AdapterView.OnItemClickListener {
    final TrendingAppActivity activity;

    MarketItemClickListener(TrendingAppActivity trendingAppActivity) {
        this.activity = trendingAppActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is used directly as an index, so the displayed items must follow appList
        // order.
        AppLinkHelper.openStorePage(this.activity, this.activity.adsManager.appList.get(position).getPackageName());
    }
}
