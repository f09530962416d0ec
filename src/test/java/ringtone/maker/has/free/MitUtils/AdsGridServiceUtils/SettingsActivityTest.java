package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  @Test
  public void eachLinkOpensItsPage() {
    SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
    activity.findViewById(R.id.btn_rate).performClick();
    assertEquals("market://details?id=ringtone.maker.has.free",
        shadowOf(activity).getNextStartedActivity().getDataString());
    activity.findViewById(R.id.btn_privacy).performClick();
    assertEquals(activity.getString(R.string.privacy_url),
        shadowOf(activity).getNextStartedActivity().getDataString());
    activity.findViewById(R.id.btn_more_apps).performClick();
    assertEquals(AppConstants.DEVELOPER_URL,
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
