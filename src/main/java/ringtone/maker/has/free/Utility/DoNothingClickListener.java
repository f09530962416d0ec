/*
 * Reports the do-nothing choice by passing R.id.button_do_nothing to sendResultAndDismiss, which
 * stores it in arg1, sends the message and closes the dialog.
 */
package ringtone.maker.has.free.Utility;

import android.view.View;

import ringtone.maker.has.free.R;

class DoNothingClickListener implements View.OnClickListener {
    final AfterSaveDialog dialog;

    DoNothingClickListener(AfterSaveDialog afterSaveDialog) {
        this.dialog = afterSaveDialog;
    }

    public void onClick(View view) {
        this.dialog.sendResultAndDismiss(R.id.button_do_nothing);
    }
}
