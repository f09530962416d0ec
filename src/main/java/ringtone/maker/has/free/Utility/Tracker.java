/*
 * A broadcast receiver that reacts to the Play Store INSTALL_REFERRER broadcast. It reads the
 * referrer extra and queues a ReferrerRequest POST through AppController's request queue.
 * ReferrerResponseListener writes the server reply into this receiver's referrer field, and
 * ReferrerErrorListener drops failures. Other actions, and intents without an action, are ignored.
 */
package ringtone.maker.has.free.Utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Request;

import ringtone.maker.has.free.MitUtils.AdsGridServiceUtils.AppController;

public class Tracker extends BroadcastReceiver {

    /**
     * ReferrerResponseListener writes this field when a later Volley response arrives, after
     * onReceive has returned.
     */
    String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (TextUtils.equals(action, "com.android.vending.INSTALL_REFERRER")) {
            try {
                // fetch referrer //
                String referrer = intent.getStringExtra("referrer");
                try {
                    // The referrer extra may be null; the from_package_name form field is
                    // then sent empty.
                    ReferrerRequest referrerRequest = new ReferrerRequest(
                            this,
                            Request.Method.POST,
                            "http://appservice.example/appmaster/api/v1/referal_downloads",
                            new ReferrerResponseListener(this),
                            new ReferrerErrorListener(this),
                            referrer
                    );
                    // addToRequestQueue only enqueues the request. The network call runs on
                    // Volley's threads, so onReceive returns at once.
                    AppController.getInstance().addToRequestQueue(referrerRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
