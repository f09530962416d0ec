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
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    // The adapter's cursor goes to the tapped row first, since assignRingtone reads that row.
    ((Cursor) adapterView.getItemAtPosition(i)).moveToPosition(i);
    activity.assignRingtone();
  }
}
