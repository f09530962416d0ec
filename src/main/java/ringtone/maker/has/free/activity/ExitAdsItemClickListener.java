package ringtone.maker.has.free.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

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
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
        + activity.adsManager.trendingAds.get(i).getPackageName()
        + "&&referrer=ringtone.maker.has.free")));
  }
}
