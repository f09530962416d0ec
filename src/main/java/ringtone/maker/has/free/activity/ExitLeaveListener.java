/*
 * Leave button of the exit dialog: it dismisses the dialog before finishing MainActivity, so the
 * dialog is not left on a closing window.
 */
package ringtone.maker.has.free.activity;

import android.app.Dialog;
import android.view.View;

class ExitLeaveListener implements View.OnClickListener {
  final MainActivity activity;
  final Dialog dialog;

  ExitLeaveListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.finish();
  }
}
