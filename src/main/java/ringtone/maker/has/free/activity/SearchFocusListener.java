/*
 * Watches focus on AssignContactActivity's searchView and acts only when focus is lost; gaining
 * focus changes nothing.
 */
package ringtone.maker.has.free.activity;

import android.view.View;

/**
 * Once the search field loses focus, it is kept from grabbing it again, as when the screen opened.
 */
class SearchFocusListener implements View.OnFocusChangeListener {
  final AssignContactActivity activity;

  SearchFocusListener(AssignContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      activity.searchView.setFocusable(false);
    }
  }
}
