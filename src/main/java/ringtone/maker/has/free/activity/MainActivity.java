/*
 * Home screen. onCreate inflates the layout and wires its buttons, then creates the AdsManager and
 * LoadMakSekure helpers with this activity. It takes the ads service base URL from LoadMakSekure
 * and starts a version check against it. onClick routes each button to another screen, a browser
 * link, the privacy helper, a share chooser or the exit dialog. AdsManager calls onAdsLoaded to
 * fill the banner grid, while its trendingAds list feeds the grid inside the exit dialog, which
 * also replaces the default back behaviour. showUpdateDialog is static and takes the Activity to
 * show on.
 */
package ringtone.maker.has.free.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;

import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.AdsManager;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.AppController;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.SettingsActivity;
import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import ringtone.maker.has.free.MitUtils.AppLinkHelper;
import ringtone.maker.has.free.MitUtils.LoadMakSekure;
import ringtone.maker.has.free.MitUtils.UnderlineTextView;
import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.AppConstants;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,
    AdsManager.AdsCallback {

  private static final int UPDATE_DIALOG_ID = 7;
  /**
   * Holds the most recently built update dialog; each showUpdateDialog call replaces it.
   */
  private static AlertDialog updateDialog;

  /**
   * Set to this in onCreate before the helpers are created; onAdsLoaded and showExitDialog use it
   * as their context.
   */
  Activity activity;
  AdsManager adsManager;
  GridView adsGrid;
  LinearLayout adsTextLayout;
  ImageView exitButton;
  boolean flag;
  Boolean flagValue;
  ImageView privacyButton;
  ImageView settingButton;
  ImageView startButton;
  ImageView trendingButton;
  static long lastBackPressTime = 0;
  /**
   * Ads service base URL from LoadMakSekure; checkVersion appends the endpoint name to it.
   */
  private String baseUrl = "";
  private LoadMakSekure sekureLoader;

  /**
   * Must run after setContentView because every lookup targets the activity_main layout; the share
   * and privacy-text views get listeners without being kept in fields.
   */
  private void initViews() {
    adsTextLayout = findViewById(R.id.layout_adstext);
    adsGrid = findViewById(R.id.ads_gridview);

    startButton = findViewById(R.id.img_start);
    trendingButton = findViewById(R.id.img_trendingApps);
    settingButton = findViewById(R.id.img_setting);
    privacyButton = findViewById(R.id.img_privacy_policy);
    exitButton = findViewById(R.id.img_exit);

    startButton.setOnClickListener(this);
    trendingButton.setOnClickListener(this);
    settingButton.setOnClickListener(this);
    privacyButton.setOnClickListener(this);
    exitButton.setOnClickListener(this);
    findViewById(R.id.img_shareapp).setOnClickListener(this);
    findViewById(R.id.text_privacy).setOnClickListener(this);
  }

  @Override
  public void onAdsLoaded() {
    // The grid and its label are made visible only when AdsManager has a banner list; otherwise
    // they keep the visibility set in the layout.
    if (adsManager.bannerAds != null) {
      adsGrid.setVisibility(View.VISIBLE);
      adsTextLayout.setVisibility(View.VISIBLE);
      AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_griditem,
          adsManager.bannerAds);
      adsGrid.setAdapter(adapter);
      adsGrid.setOnItemClickListener(new AdsGridItemClickListener(this));
    }
  }

  @Override
  public void onBackPressed() {
    // Back never closes the screen directly, since super is not called; leaving is handled through
    // the exit dialog.
    showExitDialog();
  }

  @Override
  public void onClick(View view) {
    Intent i;
    switch (view.getId()) {

      case R.id.img_start:
        Intent intent = new Intent(activity, StartActivity.class);
        startActivity(intent);
        break;
      case R.id.img_trendingApps:
        startActivity(new Intent(getApplicationContext(), TrendingAppActivity.class));
        break;
      case R.id.img_setting:
        startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        break;
      case R.id.img_privacy_policy:
        // Without a connection the privacy button does nothing.
        if (ConnectivityReceiver.isConnected()) {
          i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)));
          startActivity(i);
        }
        break;
      case R.id.img_exit:
        showExitDialog();
        break;
      case R.id.text_privacy:
        AppLinkHelper.openPrivacyPolicy(this);
        break;

      case R.id.img_shareapp:
        // Shares the fixed AppConstants.CREATED_VIA_TEXT as text through a chooser; a failure to
        // start it is only printed.
        i = new Intent(Intent.ACTION_SEND);
        i.setType("text/*");
        i.putExtra(Intent.EXTRA_TEXT, AppConstants.CREATED_VIA_TEXT);
        try {
          startActivity(Intent.createChooser(i, "Share App"));
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    initViews();
    // activity must be set before AdsManager and LoadMakSekure receive it; initViews above does
    // not use it.
    activity = this;
    adsManager = new AdsManager(activity);
    sekureLoader = new LoadMakSekure(activity);
    baseUrl = sekureLoader.MitAdsService();
    checkVersion();
  }

  // Queries the ads service for the latest version code.
  public void checkVersion() {
    try {
      // The endpoint name is appended without a separator, so baseUrl is expected to end with one.
      String url = this.baseUrl + "check_version_code";
      VersionCheckRequest versionCheckRequest = new VersionCheckRequest(this, Request.Method.POST, url,
          new VersionResponseListener(this),
          new VersionErrorListener(this));
      // Volley runs the POST on the shared AppController queue, and the result arrives later in
      // VersionResponseListener or VersionErrorListener. Any exception while building or queueing
      // the request is printed, and the check is skipped.
      AppController.getInstance().addToRequestQueue(versionCheckRequest);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a full-width exit dialog that neither back nor an outside touch can cancel. Closing it
   * is left to the listeners on its yes and no buttons, which receive the dialog.
   */
  public void showExitDialog() {
    Dialog dialog = new Dialog(activity);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    LayoutInflater inflater = LayoutInflater.from(activity);
    View parent = inflater.inflate(R.layout.layout_onbackdialog, null);

    ImageView btnno = parent.findViewById(R.id.btn_no_backadsdialog);
    ImageView btnyes = parent.findViewById(R.id.btn_yes_backadsdialog);
    // These locals are the dialog's own views and shadow the activity fields with the same names.
    LinearLayout adsTextLayout = parent.findViewById(R.id.layout_bdadstext);
    GridView adsGrid = parent.findViewById(R.id.ads_gridview);
    UnderlineTextView privacy = parent.findViewById(R.id.privacy);
    privacy.setOnClickListener(new PrivacyLinkListener(this));
    dialog.setContentView(parent);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    // Applied after show so the window exists.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    layoutParams.copyFrom(window.getAttributes());
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
    // The trending grid is shown only when connected and AdsManager has at least one trending ad.
    if (ConnectivityReceiver.isConnected() && this.adsManager.trendingAds.size() != 0) {
      adsGrid.setVisibility(View.VISIBLE);
      adsTextLayout.setVisibility(View.VISIBLE);
      AdsGridAdapter adapter = new AdsGridAdapter(this.activity, R.layout.ads_griditem,
          this.adsManager.trendingAds);
      adsGrid.setAdapter(adapter);
      adsGrid.setOnItemClickListener(new ExitAdsItemClickListener(this));
    }
    btnno.setOnClickListener(new ExitStayListener(this, dialog));
    btnyes.setOnClickListener(new ExitLeaveListener(this, dialog));
  }

  /**
   * Builds and shows a cancelable update prompt on the given activity. Update is handled by
   * UpdateNowListener with that activity, and Remind Me Later by RemindLaterListener.
   */
  public static void showUpdateDialog(final Activity activity) {
    updateDialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        .setTitle("New update available!").setMessage(
            "New Update Availble to download. " +
                "\nPlease Update This app to enjoy latest features." +
                "We have removed some minor bugs for you. " +
                "\nThanks you.").setPositiveButton("Update", new UpdateNowListener(activity))
        .setNegativeButton("Remind Me Later", new RemindLaterListener()).create();
    updateDialog.setCancelable(true);
    updateDialog.show();
  }

}
