/*
 * Clears loadingKeepGoing to stop recording and sets finishActivity, so AudioLoadThread finishes
 * the activity instead of opening a returned recording.
 */
package ringtone.maker.has.free.activity;

import android.view.View;

class MusicEditStopListener implements View.OnClickListener {
  final MusicEditActivity activity;

  MusicEditStopListener(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadingKeepGoing = false;
    activity.finishActivity = true;
  }
}
