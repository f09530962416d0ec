/*
 * Shows the promotion service's app list in a grid. onCreate wires the close and rate buttons and
 * starts an AdsManager, and that manager's reply calls onAdsLoaded to fill the grid.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import ringtone.maker.has.free.R;

/**
 * The full list of promoted apps, shown once AdsManager reports back.
 */
public class TrendingAppActivity extends AppCompatActivity implements AdsManager.AdsCallback {
  Activity activity;
  AdsManager adsManager;
  GridView appGrid;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trending);
    activity = this;
    appGrid = findViewById(R.id.trending_grid);
    findViewById(R.id.btn_close).setOnClickListener(new CloseClickListener(this));
    findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
    // Passing this activity makes it the AdsCallback. The grid stays empty until the reply
    // arrives, and it stays empty if the request fails.
    adsManager = new AdsManager(activity);
  }

  @Override
  public void onAdsLoaded() {
    // Binds appList, the third list of the reply, and only then sets the click listener.
    appGrid.setAdapter(new AdsGridAdapter(activity, R.layout.ads_griditem, adsManager.appList));
    appGrid.setOnItemClickListener(new MarketItemClickListener(this));
  }
}
