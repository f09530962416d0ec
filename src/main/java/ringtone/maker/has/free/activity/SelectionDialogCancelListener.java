/*
 * Click handler for a selection dialog button. It calls onSelectionDismissed on the activity
 * before dismissing the dialog, the same two steps SelectionDialogListener performs.
 */
package ringtone.maker.has.free.activity;

import android.app.AlertDialog;
import android.view.View;

class SelectionDialogCancelListener implements View.OnClickListener {
  final SelectionActivity activity;
  final AlertDialog dialog;

  SelectionDialogCancelListener(SelectionActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    activity.onSelectionDismissed();
    dialog.dismiss();
  }
}
