/*
 * Settings screen whose three buttons share one click handler. Rate and privacy go through
 * AppLinkHelper. More apps sends a VIEW intent for the developer URL from AppConstants.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ringtone.maker.has.free.MitUtils.AppLinkHelper;
import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.AppConstants;

/**
 * The app's links: rate it, its privacy policy and the developer's other apps.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    findViewById(R.id.btn_rate).setOnClickListener(this);
    findViewById(R.id.btn_privacy).setOnClickListener(this);
    findViewById(R.id.btn_more_apps).setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Dispatch is by view id, so a click from any other view does nothing.
    switch (view.getId()) {
      case R.id.btn_rate:
        AppLinkHelper.rateApp(this);
        break;
      case R.id.btn_privacy:
        AppLinkHelper.openPrivacyPolicy(this);
        break;
      case R.id.btn_more_apps:
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.DEVELOPER_URL)));
        break;
    }
  }
}
