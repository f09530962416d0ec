package ringtone.maker.has.free.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import ringtone.maker.has.free.R;

/**
 * The screen between home and the recorder, with a banner ad.
 */
public class StartActivity extends AppCompatActivity {
  AdView adView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);
    adView = findViewById(R.id.adView);
    adView.setAdListener(new StartAdListener(this));
    // An ad is requested only when a network is up.
    if (ConnectivityReceiver.isConnected()) {
      adView.loadAd(new AdRequest.Builder().build());
    }
  }
}
