/*
 * Sends the typed name and the chosen type to the dialog's Message target, then closes the dialog.
 * obj holds the EditText's live Editable. arg1 holds the spinner position, which equals a
 * FileSaveDialog type constant.
 */
package ringtone.maker.has.free.Utility;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final FileSaveDialog dialog;

    SaveClickListener(FileSaveDialog fileSaveDialog) {
        this.dialog = fileSaveDialog;
    }

    public void onClick(View view) {
        this.dialog.message.obj = this.dialog.fileNameInput.getText();
        this.dialog.message.arg1 = this.dialog.typeSpinner.getSelectedItemPosition();
        this.dialog.message.sendToTarget();
        this.dialog.dismiss();
    }
}
