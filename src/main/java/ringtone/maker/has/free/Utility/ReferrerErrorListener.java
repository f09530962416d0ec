/*
 * Receives failures of the referrer POST sent by Tracker and ignores them, so a failed request
 * leaves Tracker.referrer unchanged.
 */
package ringtone.maker.has.free.Utility;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReferrerErrorListener implements Response.ErrorListener {

    final Tracker tracker;

    ReferrerErrorListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
