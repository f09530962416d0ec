package ringtone.maker.has.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ringtone.maker.has.free.ContactsProvider;
import ringtone.maker.has.free.PromotionService;
import ringtone.maker.has.free.R;

@RunWith(RobolectricTestRunner.class)
public class AssignContactActivityTest {
  private static final Uri RINGTONE = Uri.parse("content://media/external/audio/media/7");

  private AssignContactActivity start() {
    ContactsProvider.install("Alice", "Bob", "Carol");
    return Robolectric.buildActivity(AssignContactActivity.class,
        new Intent(Intent.ACTION_EDIT, RINGTONE)).setup().get();
  }

  @Test
  public void theTappedContactGetsTheRingtone() throws Exception {
    AssignContactActivity activity = start();
    ListView list = activity.findViewById(R.id.list_contact);
    assertTrue(PromotionService.await(() -> list.getCount() == 3));
    list.performItemClick(null, 1, 0);

    try (Cursor bob = activity.getContentResolver().query(Contacts.CONTENT_URI, null,
        Contacts.DISPLAY_NAME + " = ?", new String[] {"Bob"}, null)) {
      bob.moveToFirst();
      assertEquals(RINGTONE.toString(),
          bob.getString(bob.getColumnIndexOrThrow(Contacts.CUSTOM_RINGTONE)));
    }
    assertEquals(activity.getString(R.string.success_contact_ringtone) + " Bob",
        ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void theSearchTextNarrowsTheListAndClearingItListsEveryone() throws Exception {
    AssignContactActivity activity = start();
    ListView list = activity.findViewById(R.id.list_contact);
    activity.searchView.setQuery("ar", false);
    assertTrue(PromotionService.await(() -> list.getCount() == 1));
    Cursor row = (Cursor) list.getItemAtPosition(0);
    assertEquals("Carol", row.getString(row.getColumnIndexOrThrow(Contacts.DISPLAY_NAME)));
    activity.searchView.setQuery("", false);
    assertTrue(PromotionService.await(() -> list.getCount() == 3));
  }

  private static int markOfRow(ListView list, int position) {
    return list.getAdapter().getView(position, null, list).findViewById(R.id.row_ringtone)
        .getVisibility();
  }

  @Test
  public void onlyAContactWithARingtoneOfItsOwnShowsTheMark() throws Exception {
    AssignContactActivity activity = start();
    ListView list = activity.findViewById(R.id.list_contact);
    assertTrue(PromotionService.await(() -> list.getCount() == 3));
    assertEquals(View.INVISIBLE, markOfRow(list, 1));
    ContentValues values = new ContentValues();
    values.put(Contacts.CUSTOM_RINGTONE, RINGTONE.toString());
    activity.getContentResolver()
        .update(Uri.withAppendedPath(Contacts.CONTENT_URI, "2"), values, null, null);
    activity.searchView.setQuery("b", false);
    assertTrue(PromotionService.await(() -> list.getCount() == 1));
    assertEquals(View.VISIBLE, markOfRow(list, 0));
  }
}
