/*
 * Ad listener for the contact screen that only writes load success or failure to the error log
 * under the tag TAG. It ignores the error code.
 */
package ringtone.maker.has.free.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Only logs whether the ad loaded.
 */
class AssignContactAdListener extends AdListener {
  final AssignContactActivity activity;

  AssignContactAdListener(AssignContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("TAG", "onAdFailedToLoad: fail");
  }

  @Override
  public void onAdLoaded() {
    Log.e("TAG", "onAdLoaded: loaded");
  }
}
