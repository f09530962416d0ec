package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.view.View;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

class RateAppClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    RateAppClickListener(TrendingAppActivity trendingAppActivity) {
        this.activity = trendingAppActivity;
    }

    public void onClick(View view) {
        // Passes the TrendingAppActivity's own activity field rather than the TrendingAppActivity
        // itself.
        AppLinkHelper.rateApp(this.activity.activity);
    }
}
