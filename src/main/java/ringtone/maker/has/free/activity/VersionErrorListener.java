package ringtone.maker.has.free.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VersionErrorListener implements Response.ErrorListener {
  final MainActivity activity;

  VersionErrorListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("TAG", "checkVersion: " + error);
  }
}
