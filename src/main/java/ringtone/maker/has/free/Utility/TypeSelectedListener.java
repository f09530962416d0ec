/*
 * Refreshes the FileSaveDialog's suggested file name whenever a type is selected; passing true
 * keeps a name the user has edited.
 */
package ringtone.maker.has.free.Utility;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final FileSaveDialog dialog;

    TypeSelectedListener(FileSaveDialog fileSaveDialog) {
        this.dialog = fileSaveDialog;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.dialog.updateFileName(true);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
