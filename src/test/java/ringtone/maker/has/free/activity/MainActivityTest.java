package ringtone.maker.has.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.SettingsActivity;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import ringtone.maker.has.free.PromotionService;
import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private PromotionService service;
  private MainActivity activity;

  @Before
  public void startService() throws Exception {
    service = PromotionService.start();
    service.apps.put("banner_ads", new String[] {"Alpha=com.alpha", "Beta=com.beta"});
    service.apps.put("trending_ads", new String[] {"Gamma=com.gamma"});
    service.apps.put("app_list", new String[] {"Delta=com.delta"});
  }

  @After
  public void stopService() {
    service.stop();
  }

  /** What the tap started: the activity's class, or the address it views. */
  private static String started(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent.getComponent() != null ? intent.getComponent().getShortClassName()
        : intent.getDataString();
  }

  private void tap(int id) {
    activity.findViewById(id).performClick();
  }

  /** Trending apps and settings: see their own tests below. */
  @Test
  public void homeButtonsOpenTheirScreens() {
    activity = Robolectric.setupActivity(MainActivity.class);
    tap(R.id.img_start);
    assertEquals(".activity.StartActivity", started(activity));
    tap(R.id.img_privacy_policy);
    assertEquals(activity.getString(R.string.privacy_url), started(activity));
    tap(R.id.text_privacy);
    assertEquals(activity.getString(R.string.privacy_url), started(activity));
    tap(R.id.img_shareapp);
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(AppConstants.CREATED_VIA_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
  }

  /** Follows a home button to its screen, as the app starts it. */
  private <T extends Activity> T open(int button, Class<T> screen) {
    activity = Robolectric.setupActivity(MainActivity.class);
    tap(button);
    return Robolectric.buildActivity(screen, shadowOf(activity).getNextStartedActivity())
        .setup().get();
  }

  @Test
  public void theTrendingScreenListsTheAppsAndItsButtonsRateAndClose() throws Exception {
    TrendingAppActivity trending = open(R.id.img_trendingApps, TrendingAppActivity.class);
    GridView grid = trending.findViewById(R.id.trending_grid);
    assertTrue(PromotionService.await(() -> grid.getAdapter() != null));
    assertEquals(1, grid.getAdapter().getCount());
    grid.performItemClick(null, 0, 0);
    assertEquals("market://details?id=com.delta&&referrer=ringtone.maker.has.free",
        started(trending));
    trending.findViewById(R.id.btn_rate).performClick();
    assertEquals("market://details?id=ringtone.maker.has.free", started(trending));
    trending.findViewById(R.id.btn_close).performClick();
    assertTrue(trending.isFinishing());
  }

  @Test
  public void eachSettingsLinkOpensItsPage() {
    SettingsActivity settings = open(R.id.img_setting, SettingsActivity.class);
    settings.findViewById(R.id.btn_rate).performClick();
    assertEquals("market://details?id=ringtone.maker.has.free", started(settings));
    settings.findViewById(R.id.btn_privacy).performClick();
    assertEquals(settings.getString(R.string.privacy_url), started(settings));
    settings.findViewById(R.id.btn_more_apps).performClick();
    assertEquals(AppConstants.DEVELOPER_URL, started(settings));
  }

  @Test
  public void backAndExitOpenTheExitDialogWhoseButtonsStayOrLeave() {
    activity = Robolectric.setupActivity(MainActivity.class);
    activity.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.privacy).performClick();
    assertEquals(activity.getString(R.string.privacy_url), started(activity));
    dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
    assertFalse(dialog.isShowing() || activity.isFinishing());

    tap(R.id.img_exit);
    dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void promotedAppsFillTheHomeAndExitGridsAndOpenTheirStorePages() throws Exception {
    activity = Robolectric.setupActivity(MainActivity.class);
    GridView grid = activity.findViewById(R.id.ads_gridview);
    assertTrue(PromotionService.await(() -> grid.getVisibility() == View.VISIBLE));
    assertTrue(activity.findViewById(R.id.layout_adstext).isShown());
    assertEquals(2, grid.getAdapter().getCount());
    grid.performItemClick(null, 1, 1);
    assertEquals("market://details?id=com.beta&&referrer=ringtone.maker.has.free", started(activity));

    activity.onBackPressed();
    GridView exitGrid = ShadowDialog.getLatestDialog().findViewById(R.id.ads_gridview);
    assertEquals(1, exitGrid.getAdapter().getCount());
    exitGrid.performItemClick(null, 0, 0);
    assertEquals("market://details?id=com.gamma&&referrer=ringtone.maker.has.free", started(activity));
  }

  @Test
  public void aFailedServiceLeavesTheGridsHidden() throws Exception {
    service.failing = true;
    activity = Robolectric.setupActivity(MainActivity.class);
    assertTrue(PromotionService.await(() -> service.requests.containsKey("app_list")));
    // The error reaches the main looper soon after the service answers.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.adsManager.bannerAds);
    assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
    activity.onBackPressed();
    assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.ads_gridview).isShown());
  }

  @Test
  public void aNewerVersionShowsTheUpdateDialogWhichOpensTheStore() throws Exception {
    service.versionCode = 2;
    activity = Robolectric.setupActivity(MainActivity.class);
    assertTrue(PromotionService.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
    assertEquals("ringtone.maker.has.free",
        service.requests.get("check_version_code").get("package_name"));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("market://details?id=ringtone.maker.has.free", started(activity));
  }

  @Test
  public void anOlderOrEqualVersionShowsNoDialog() {
    activity = Robolectric.setupActivity(MainActivity.class);
    new VersionResponseListener(activity).onResponse("{\"version_code\": 1}");
    new VersionResponseListener(activity).onResponse("{\"version_code\": 0}");
    assertNull(ShadowDialog.getLatestDialog());
  }
}
