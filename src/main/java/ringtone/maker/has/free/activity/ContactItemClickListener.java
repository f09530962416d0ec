/*
 * Handles a tap in the contact list by passing the selection to
 * AssignContactActivity.assignRingtone.
 */
package ringtone.maker.has.free.activity;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
  final AssignContactActivity activity;

  ContactItemClickListener(AssignContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The adapter's cursor goes to the tapped row first, since assignRingtone reads that row.
    ((Cursor) adapterView.getItemAtPosition(position)).moveToPosition(position);
    activity.assignRingtone();
  }
}
