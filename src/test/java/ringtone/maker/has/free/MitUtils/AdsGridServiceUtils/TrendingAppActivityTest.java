package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ringtone.maker.has.free.PromotionService;
import ringtone.maker.has.free.R;

@RunWith(RobolectricTestRunner.class)
public class TrendingAppActivityTest {
  @Test
  public void theAppListFillsTheGridAndItsButtonsRateAndClose() throws Exception {
    PromotionService service = PromotionService.start();
    service.apps.put("banner_ads", new String[] {"Alpha=com.alpha"});
    service.apps.put("trending_ads", new String[] {"Beta=com.beta"});
    service.apps.put("app_list", new String[] {"Gamma=com.gamma", "Delta=com.delta"});
    try {
      TrendingAppActivity activity = Robolectric.setupActivity(TrendingAppActivity.class);
      GridView grid = activity.findViewById(R.id.trending_grid);
      assertTrue(PromotionService.await(() -> grid.getAdapter() != null));
      assertEquals(2, grid.getAdapter().getCount());
      grid.performItemClick(null, 1, 1);
      Intent store = shadowOf(activity).getNextStartedActivity();
      assertEquals("market://details?id=com.delta&&referrer=ringtone.maker.has.free",
          store.getDataString());

      activity.findViewById(R.id.btn_rate).performClick();
      assertEquals("market://details?id=ringtone.maker.has.free",
          shadowOf(activity).getNextStartedActivity().getDataString());
      activity.findViewById(R.id.btn_close).performClick();
      assertTrue(activity.isFinishing());
    } finally {
      service.stop();
    }
  }
}
