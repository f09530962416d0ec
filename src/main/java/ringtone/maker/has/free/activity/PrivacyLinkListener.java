/*
 * Click listener that opens the privacy policy URL from resources, with MainActivity as the
 * context for the view intent.
 */
package ringtone.maker.has.free.activity;

import android.view.View;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;

class PrivacyLinkListener implements View.OnClickListener {
  final MainActivity activity;

  PrivacyLinkListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AppLinkHelper.openPrivacyPolicy(activity);
  }
}
