/*
 * Dialog button that only dismisses its dialog and does nothing else.
 */
package ringtone.maker.has.free.activity;

import android.content.DialogInterface;

class RemindLaterListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
