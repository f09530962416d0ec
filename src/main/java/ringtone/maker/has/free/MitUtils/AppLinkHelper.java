/*
 * Builds VIEW intents for store pages and the privacy URL, and starts them from the given context.
 * Every public method goes through open.
 */
package ringtone.maker.has.free.MitUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.AppConstants;

public class AppLinkHelper {
  public static void openPrivacyPolicy(Context context) {
    open(context, context.getString(R.string.privacy_url));
  }

  /**
   * Opens this app's page in the store.
   */
  public static void rateApp(Context context) {
    open(context, "market://details?id=" + context.getPackageName());
  }

  /**
   * Opens another app's page in the store, with this app as the referrer.
   */
  public static void openStorePage(Context context, String packageName) {
    // The referrer is this app's package from AppConstants, appended after the target package.
    open(context, "market://details?id=" + packageName + "&&referrer=" + AppConstants.PACKAGE_NAME);
  }

  private static void open(Context context, String url) {
    // If nothing can handle the URI, startActivity throws ActivityNotFoundException, and the
    // exception reaches the caller.
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
