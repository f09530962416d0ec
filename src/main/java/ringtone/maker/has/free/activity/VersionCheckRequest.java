package ringtone.maker.has.free.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ringtone.maker.has.free.Utility.AppConstants;

class VersionCheckRequest extends StringRequest {
  final MainActivity activity;

  VersionCheckRequest(MainActivity activity, int method, String url,
      Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("package_name", AppConstants.PACKAGE_NAME);
    return params;
  }
}
