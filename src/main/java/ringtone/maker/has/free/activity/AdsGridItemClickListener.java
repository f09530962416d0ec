package ringtone.maker.has.free.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the tapped app of the home grid, which lists bannerAds in order.
 */
class AdsGridItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  AdsGridItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
        + activity.adsManager.bannerAds.get(i).getPackageName()
        + "&&referrer=ringtone.maker.has.free")));
  }
}
