/*
 * Binder for the contact list's SimpleCursorAdapter that handles only the custom ringtone column.
 */
package ringtone.maker.has.free.activity;

import android.database.Cursor;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.view.View;
import android.widget.SimpleCursorAdapter;

/**
 * Shows the ringtone mark only for a contact with a ringtone of its own; other columns bind as
 * usual.
 */
class ContactViewBinder implements SimpleCursorAdapter.ViewBinder {
  final AssignContactActivity activity;

  ContactViewBinder(AssignContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
    if (!Contacts.CUSTOM_RINGTONE.equals(cursor.getColumnName(columnIndex))) {
      // Returning false lets the adapter bind this column the default way.
      return false;
    }
    boolean hasRingtone = !TextUtils.isEmpty(cursor.getString(columnIndex));
    // Invisible rather than gone, so rows keep their layout whether or not the mark shows. Null
    // and empty both count as no ringtone.
    view.setVisibility(hasRingtone ? View.VISIBLE : View.INVISIBLE);
    return true;
  }
}
