package ringtone.maker.has.free.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import ringtone.maker.has.free.PromotionService;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
  @Test
  public void theReferrerBroadcastPostsTheReferralAndKeepsTheReply() throws Exception {
    PromotionService service = PromotionService.start();
    try {
      Application context = RuntimeEnvironment.getApplication();
      Intent referral = new Intent("com.android.vending.INSTALL_REFERRER")
          .setPackage(context.getPackageName()).putExtra("referrer", "com.friend.app");
      // The system makes the receiver that the manifest names and hands it the broadcast.
      ResolveInfo declared =
          context.getPackageManager().queryBroadcastReceivers(referral, 0).get(0);
      Tracker tracker = (Tracker) Class.forName(declared.activityInfo.name).newInstance();
      tracker.onReceive(context, referral);
      assertTrue(PromotionService.await(() -> tracker.referrer != null));
      Map<String, String> form = service.requests.get("referal_downloads");
      assertEquals("com.friend.app", form.get("from_package_name"));
      assertEquals("ringtone.maker.has.free", form.get("to_package_name"));
      assertEquals("{\"status\": true, \"downloads\": 1}", tracker.referrer);
      Tracker unreferred = new Tracker();
      unreferred.onReceive(context, new Intent(referral.getAction()));
      assertTrue(PromotionService.await(() -> unreferred.referrer != null));
      assertEquals("", service.requests.get("referal_downloads").get("from_package_name"));
    } finally {
      service.stop();
    }
  }
}
