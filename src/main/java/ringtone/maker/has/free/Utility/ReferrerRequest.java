/*
 * A Volley string request that posts the install referrer to a server as a form body with
 * from_package_name and to_package_name fields.
 */
package ringtone.maker.has.free.Utility;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ReferrerRequest extends StringRequest {
    final Tracker tracker;
    final String packageName;

    ReferrerRequest(Tracker tracker, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String packageName) {
        super(method, url, listener, errorListener);
        this.tracker = tracker;
        this.packageName = packageName;
    }

    /**
     * Volley calls this when building the POST body and URL-encodes the pairs, for example
     * from_package_name=<referrer>&to_package_name=ringtone.maker.has.free.
     */
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        // packageName holds the install referrer text; a missing one is sent empty.
        hashMap.put("from_package_name", this.packageName == null ? "" : this.packageName);
        hashMap.put("to_package_name", AppConstants.PACKAGE_NAME);
        return hashMap;
    }

    /**
     * This matches the URL-encoded form body that Volley builds from getParams.
     */
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
