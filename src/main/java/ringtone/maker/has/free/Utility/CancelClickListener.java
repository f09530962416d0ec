/*
 * Dismisses the FileSaveDialog it was built with without sending that dialog's Message, so no save
 * result reaches the handler.
 */
package ringtone.maker.has.free.Utility;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final FileSaveDialog dialog;

    CancelClickListener(FileSaveDialog fileSaveDialog) {
        this.dialog = fileSaveDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
