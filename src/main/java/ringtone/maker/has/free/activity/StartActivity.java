package ringtone.maker.has.free.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import ringtone.maker.has.free.R;

/**
 * The screen between home and the recorder, with a banner ad.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
  AdView adView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);
    adView = findViewById(R.id.adView);
    adView.setAdListener(new StartAdListener(this));
    findViewById(R.id.btn_record).setOnClickListener(this);
    // An ad is requested only when a network is up.
    if (ConnectivityReceiver.isConnected()) {
      adView.loadAd(new AdRequest.Builder().build());
    }
  }

  /** The record button opens the recorder. */
  @Override
  public void onClick(View view) {
    startActivity(new Intent(this, SelectionActivity.class));
  }
}
