/*
 * Clears loadingKeepGoing so the progress callback returns false, asking the recording to stop,
 * without setting finishActivity.
 */
package ringtone.maker.has.free.activity;

import android.view.View;

class MusicEditCancelListener implements View.OnClickListener {
  final MusicEditActivity activity;

  MusicEditCancelListener(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadingKeepGoing = false;
  }
}
