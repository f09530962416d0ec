package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.view.View;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

class RateAppClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    RateAppClickListener(TrendingAppActivity trendingAppActivity) {
        this.activity = trendingAppActivity;
    }

    public void onClick(View view) {
        // Passes the TrendingAppActivity's own activity field, cast to Context, rather than the
        // TrendingAppActivity itself.
        AppLinkHelper.rateApp((Context) this.activity.activity);
    }
}
