package ringtone.maker.has.free.Utility;

import c.a.a.v;

import com.android.volley.toolbox.C;

import java.util.HashMap;
import java.util.Map;

class ReferrerRequest extends C {
    final Tracker tracker;
    final String packageName;

    ReferrerRequest(Tracker tracker, int method, String url, v.b_2<String> listener, v.a_2 errorListener, String packageName) {
        super(method, url, listener, errorListener);
        this.tracker = tracker;
        this.packageName = packageName;
    }

    protected Map<String, String> i() {
        Map<String, String> hashMap = new HashMap<>();
        // packageName holds the install referrer text, which may be null.
        hashMap.put("from_package_name", this.packageName);
        // Always names this app as the target.
        hashMap.put("to_package_name", AppConstants.PACKAGE_NAME);
        return hashMap;
    }

    public String c() {
        // Declares the body as URL-encoded form fields in UTF-8.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
