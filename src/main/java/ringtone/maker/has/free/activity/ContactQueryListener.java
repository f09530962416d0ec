/*
 * Restarts loader 0 on AssignContactActivity whenever the search text changes, with the activity
 * as callbacks and the text under the key filter.
 */
package ringtone.maker.has.free.activity;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;

/**
 * Lists again the contacts whose name holds the typed text; an empty text lists everyone.
 */
class ContactQueryListener implements SearchView.OnQueryTextListener {
  final AssignContactActivity activity;

  ContactQueryListener(AssignContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    Bundle args = new Bundle();
    args.putString("filter", newText);
    activity.getLoaderManager().restartLoader(0, args, activity);
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Submitting runs the same reload. Returning true marks the event handled, so the SearchView
    // takes no default action.
    return onQueryTextChange(query);
  }
}
