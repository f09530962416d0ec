/*
 * Lets the user pick a contact to receive a ringtone. The ringtone URI arrives as the launching
 * intent's data, and contacts load asynchronously through a CursorLoader into a
 * SimpleCursorAdapter. assignRingtone writes that URI into the contact's CUSTOM_RINGTONE column,
 * then closes the screen. onCreate wires the views, the ad banner and the helper listeners, then
 * starts loader 0 with no arguments. onCreateLoader builds the query, optionally narrowed by a
 * "filter" argument, and onLoadFinished and onLoaderReset hand cursors to the adapter.
 */
package ringtone.maker.has.free.activity;

import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ringtone.maker.has.free.R;

public class AssignContactActivity extends AppCompatActivity implements
    LoaderManager.LoaderCallbacks<Cursor> {

  AdView adView;
  ListView listView;
  SearchView searchView;

  private SimpleCursorAdapter adapter;
  private Uri ringtoneUri;

  /**
   * Reads the row at the adapter cursor's current position, so the caller must first move the
   * cursor to the chosen contact. The contact URI is CONTENT_URI with the row's _ID appended, so
   * id 42 gives .../contacts/42. After the update, a toast shows the success text followed by the
   * contact's name, and the activity finishes.
   */
  void assignRingtone() {
    Cursor cursor = adapter.getCursor();
    String contactId = cursor.getString(cursor.getColumnIndexOrThrow(Contacts._ID));
    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
    Uri contactUri = Uri.withAppendedPath(Contacts.CONTENT_URI, contactId);
    ContentValues values = new ContentValues();
    values.put(Contacts.CUSTOM_RINGTONE, ringtoneUri.toString());
    getContentResolver().update(contactUri, values, null, null);
    Toast.makeText(this,
        getResources().getText(R.string.success_contact_ringtone) + " " + displayName,
        Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.choose_contact_title);

    Intent intent = getIntent();
    // The ringtone to assign is the data URI of the launching intent, kept for assignRingtone.
    ringtoneUri = intent.getData();

    setContentView(R.layout.activity_assigncontact);

    adView = findViewById(R.id.adView);
    // The banner request is made only when a network is active or connecting; the ad listener is
    // attached either way.
    if (isNetworkAvailable()) {
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
    }

    adView.setAdListener(new AssignContactAdListener(this));

    searchView = findViewById(R.id.search_filter);
    searchView.setFocusable(false);

    searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
    listView = findViewById(R.id.list_contact);
    searchView.setQueryHint("Search Contact");
    SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
    searchText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    // Removes the search plate background.
    searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);

    try {
      // The adapter starts with no cursor, and onLoadFinished supplies one. The arrays pair
      // CUSTOM_RINGTONE with row_ringtone and DISPLAY_NAME with row_display_name, with
      // ContactViewBinder deciding how they are bound.
      adapter = new SimpleCursorAdapter(this, R.layout.row_contact, null,
          new String[]{Contacts.CUSTOM_RINGTONE, Contacts.DISPLAY_NAME},
          new int[]{R.id.row_ringtone, R.id.row_display_name}, 0);
      adapter.setViewBinder(new ContactViewBinder(this));
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new ContactItemClickListener(this));

      getLoaderManager().initLoader(0, null, this);
    } catch (SecurityException e) {
      e.printStackTrace();
    }

    if (searchView != null) {
      searchView.setOnQueryTextListener(new ContactQueryListener(this));
    }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    String filter = null;

    if (args != null) {
      filter = args.getString("filter");
    }

    // The filter text is passed as an argument so it cannot alter the query.
    String selection = null;
    String[] selectionArgs = null;
    if (filter != null && filter.length() > 0) {
      selection = "(" + Contacts.DISPLAY_NAME + " LIKE ?)";
      selectionArgs = new String[]{"%" + filter + "%"};
    }

    return new CursorLoader(this, Contacts.CONTENT_URI, new String[]{
        Contacts._ID,
        Contacts.CUSTOM_RINGTONE,
        Contacts.DISPLAY_NAME,
        Contacts.LAST_TIME_CONTACTED,
        Contacts.TIMES_CONTACTED
    }, selection, selectionArgs, "TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC");
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    // Drops the adapter's reference to the cursor the loader is releasing, which leaves the list
    // empty.
    adapter.swapCursor(null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    adapter.swapCursor(data);
  }

  /**
   * Returns true only when an active network exists and is connected or connecting; with no active
   * network it returns false.
   */
  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
        CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }
}
