package ringtone.maker.has.free.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Only logs whether the ad loaded; the other callbacks do nothing.
 */
class StartAdListener extends AdListener {
  final StartActivity activity;

  StartAdListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() { // Method called when an Ad is closed
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("TAG", "onAdFailedToLoad: fail");
  }

  @Override
  public void onAdLeftApplication() { // Method called when an Ad is Left Application
  }

  @Override
  public void onAdLoaded() {
    Log.e("TAG", "onAdLoaded: loaded");
  }

  @Override
  public void onAdOpened() { // Method called when an Ad is Open in Screen
  }
}
