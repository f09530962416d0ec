/*
 * Shows a dialog over this screen whose buttons are wired to listeners given this activity and the
 * dialog. onSelectionConfirmed opens the editor by class name and closes this screen.
 * onSelectionDismissed only closes it.
 */
package ringtone.maker.has.free.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.ActivityNames;

/**
 * Asks whether to record a new sound before the editor opens.
 */
public class SelectionActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.selection_dialog, null);
    // Not cancelable, so neither back nor a tap outside closes it; only its buttons can.
    AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
    view.findViewById(R.id.selection_ok).setOnClickListener(new SelectionOkListener(this, dialog));
    view.findViewById(R.id.cancel)
        .setOnClickListener(new SelectionDialogCancelListener(this, dialog));
    view.findViewById(R.id.close).setOnClickListener(new SelectionDialogListener(this, dialog));
    dialog.show();
  }

  void onSelectionConfirmed() {
    startActivity(new Intent().setClassName(this, ActivityNames.MUSIC_EDIT_ACTIVITY));
    // Finishing keeps this screen out of the back stack, so going back from the editor does not
    // return to the question.
    finish();
  }

  void onSelectionDismissed() {
    finish();
  }
}
