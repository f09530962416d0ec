/*
 * Stores the server's reply to the referrer POST, as raw text, in the referrer field of the
 * Tracker that sent the request.
 */
package ringtone.maker.has.free.Utility;

import com.android.volley.Response;

class ReferrerResponseListener implements Response.Listener<String> {

    final Tracker tracker;

    ReferrerResponseListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(String response) {
        this.tracker.referrer = response;
    }
}
