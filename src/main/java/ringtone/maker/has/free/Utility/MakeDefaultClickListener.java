/*
 * Reports the make-default choice by passing R.id.button_make_default to sendResultAndDismiss,
 * which stores it in arg1, sends the message and closes the dialog.
 */
package ringtone.maker.has.free.Utility;

import android.view.View;

import ringtone.maker.has.free.R;

class MakeDefaultClickListener implements View.OnClickListener {
    final AfterSaveDialog dialog;

    MakeDefaultClickListener(AfterSaveDialog afterSaveDialog) {
        this.dialog = afterSaveDialog;
    }

    public void onClick(View view) {
        this.dialog.sendResultAndDismiss(R.id.button_make_default);
    }
}
