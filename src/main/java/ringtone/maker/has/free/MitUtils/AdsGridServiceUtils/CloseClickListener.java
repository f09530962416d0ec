/*
 * Closes the TrendingAppActivity it was built with by calling finish on it when the clicked view
 * fires.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    CloseClickListener(TrendingAppActivity trendingAppActivity) {
        this.activity = trendingAppActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
