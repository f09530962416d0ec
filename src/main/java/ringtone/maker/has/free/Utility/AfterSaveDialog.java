/*
 * Shows a success dialog after a save with three buttons. Each button's listener calls
 * sendResultAndDismiss with its own view id, which sends the caller's Message to its target and
 * closes the dialog.
 */
package ringtone.maker.has.free.Utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;

import ringtone.maker.has.free.R;

public class AfterSaveDialog extends Dialog {
    private Message message;

    public AfterSaveDialog(Context context, Message message) {
        super(context);
        setContentView(R.layout.after_save_dialog);
        setTitle(R.string.alert_title_success);
        findViewById(R.id.button_make_default).setOnClickListener(new MakeDefaultClickListener(this));
        findViewById(R.id.button_choose_contact).setOnClickListener(new ChooseContactClickListener(this));
        findViewById(R.id.button_do_nothing).setOnClickListener(new DoNothingClickListener(this));
        this.message = message;
    }

    final void sendResultAndDismiss(int viewId) {
        // arg1 carries the clicked button's resource id, one of the three set in the constructor.
        this.message.arg1 = viewId;
        this.message.sendToTarget();
        dismiss();
    }
}
