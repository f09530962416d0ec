/*
 * Asks for a file name and a sound type before saving. The spinner lists four types in the order
 * of the type constants, so a spinner position equals a type constant. It starts at RINGTONE with
 * the name "defaultName Ringtone". TypeSelectedListener calls updateFileName(true) on each type
 * change. SaveClickListener sends the text and position through message, and CancelClickListener
 * only dismisses.
 */
package ringtone.maker.has.free.Utility;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import ringtone.maker.has.free.R;

public class FileSaveDialog extends Dialog {
    /**
     * Type codes double as spinner positions: values 0 to 3 match the order in which names are
     * added in the constructor.
     */
    public static final int ALARM = 1;
    public static final int MUSIC = 0;
    public static final int NOTIFICATION = 2;
    public static final int RINGTONE = 3;

    private View.OnClickListener saveListener = new SaveClickListener(this);
    private View.OnClickListener cancelListener = new CancelClickListener(this);
    /**
     * Spinner position whose name was last written into the text field; it is used to tell whether
     * the user edited the suggestion.
     */
    private int selectedTypeIndex;
    private String defaultName;
    private ArrayList<String> typeNames;
    EditText fileNameInput;
    Spinner typeSpinner;
    Message message;

    /**
     * defaultName is the base name that the selected type name is appended to.
     */
    public FileSaveDialog(Context context, Resources resources, String defaultName, Message message) {
        super(context);
        setContentView(R.layout.file_save_dialog);
        setTitle(resources.getString(R.string.file_save_title));
        this.typeNames = new ArrayList<>();
        this.typeNames.add(resources.getString(R.string.type_music));
        this.typeNames.add(resources.getString(R.string.type_alarm));
        this.typeNames.add(resources.getString(R.string.type_notification));
        this.typeNames.add(resources.getString(R.string.type_ringtone));
        this.fileNameInput = findViewById(R.id.filename);
        this.fileNameInput.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "style/Barlow-SemiBold.ttf"));
        this.defaultName = defaultName;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, this.typeNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner = findViewById(R.id.ringtone_type);
        this.typeSpinner.setAdapter(arrayAdapter);
        // If the spinner reports this initial selection to the listener set below,
        // updateFileName(true) sees the unedited suggestion and writes the same text again.
        this.typeSpinner.setSelection(RINGTONE);
        this.selectedTypeIndex = RINGTONE;
        updateFileName(false);
        this.typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
        findViewById(R.id.save).setOnClickListener(this.saveListener);
        findViewById(R.id.cancel).setOnClickListener(this.cancelListener);
        this.message = message;
    }

    // Only replaces the name when the user has not edited the suggested one
    void updateFileName(boolean keepEditedName) {
        if (keepEditedName) {
            Editable text = this.fileNameInput.getText();
            // For example, defaultName "song" with index 3 gives "song Ringtone". If the field
            // still reads exactly that, it is replaced; otherwise the user's edit stays.
            String previousName = this.defaultName + " " + this.typeNames.get(this.selectedTypeIndex);
            if (!previousName.contentEquals(text)) {
                return;
            }
        }
        this.fileNameInput.setText(this.defaultName + " " + this.typeNames.get(this.typeSpinner.getSelectedItemPosition()));
        // This is recorded only after a rewrite. An edited name keeps the old index, so later type
        // changes still compare against the old suggestion.
        this.selectedTypeIndex = this.typeSpinner.getSelectedItemPosition();
    }

    /**
     * Maps a type constant to a fixed English label that does not depend on the localized spinner
     * names; values outside 0 to 3 give "Unknown".
     */
    public static String getTypeName(int type) {
        switch (type) {
            case MUSIC:
                return "Music";
            case ALARM:
                return "Alarm";
            case NOTIFICATION:
                return "Notification";
            case RINGTONE:
                return "Ringtone";
            default:
                return "Unknown";
        }
    }
}
