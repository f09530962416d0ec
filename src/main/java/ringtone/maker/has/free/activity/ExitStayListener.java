/*
 * Stay button of the exit dialog: it closes the dialog and leaves MainActivity as it was.
 */
package ringtone.maker.has.free.activity;

import android.app.Dialog;
import android.view.View;

class ExitStayListener implements View.OnClickListener {
  final MainActivity activity;
  final Dialog dialog;

  ExitStayListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
