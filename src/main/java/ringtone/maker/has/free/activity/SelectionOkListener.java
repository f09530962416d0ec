/*
 * Confirm-button handler: calls onSelectionConfirmed on the activity, then dismisses the dialog,
 * so the activity acts before the dialog goes away.
 */
package ringtone.maker.has.free.activity;

import android.app.AlertDialog;
import android.view.View;

class SelectionOkListener implements View.OnClickListener {
  final SelectionActivity activity;
  final AlertDialog dialog;

  SelectionOkListener(SelectionActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    activity.onSelectionConfirmed();
    dialog.dismiss();
  }
}
