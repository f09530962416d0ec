package ringtone.maker.has.free.activity;

import android.app.Activity;
import android.content.DialogInterface;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

/**
 * Opens this app's store page, where the update is.
 */
class UpdateNowListener implements DialogInterface.OnClickListener {
  final Activity activity;

  UpdateNowListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppLinkHelper.rateApp(activity);
  }
}
