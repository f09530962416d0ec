/*
 * Checks network state through the system ConnectivityManager. It reaches the manager through the
 * application instance, so callers pass no context.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver {
  /**
   * Whether a network is up, or coming up.
   */
  public static boolean isConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // With no active network the info is null, which counts as not connected. A network that is
    // still connecting counts as connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }
}
