/*
 * Click handler that notifies the activity through onSelectionDismissed, then dismisses the
 * dialog. Its steps match SelectionDialogCancelListener; SelectionOkListener is the one that
 * confirms.
 */
package ringtone.maker.has.free.activity;

import android.app.AlertDialog;
import android.view.View;

class SelectionDialogListener implements View.OnClickListener {
  final SelectionActivity activity;
  final AlertDialog dialog;

  SelectionDialogListener(SelectionActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    activity.onSelectionDismissed();
    dialog.dismiss();
  }
}
