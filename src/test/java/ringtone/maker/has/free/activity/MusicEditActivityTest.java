package ringtone.maker.has.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ringtone.maker.has.free.PromotionService.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.media.AudioRecord;
import android.media.RingtoneManager;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ringtone.maker.has.free.PromotionService;
import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.FileSaveDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicEditActivityTest {
  /** Half a second at 44100 Hz: 21.5 frames of 1024 samples. */
  private static final short[] SAMPLES = new short[22050];
  private int fed;

  /** The microphone hears SAMPLES, then silence; with failing set, each read fails. */
  private MusicEditActivity record(Activity from, boolean failing) {
    for (int i = 0; i < SAMPLES.length; i++) {
      SAMPLES[i] = (short) (i * 7);
    }
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
        int count = Math.min(size, SAMPLES.length - fed);
        System.arraycopy(SAMPLES, fed, data, offset, count);
        fed += count;
        return failing ? AudioRecord.ERROR_INVALID_OPERATION : count;
      }
    });
    return Robolectric.buildActivity(MusicEditActivity.class,
        from == null ? null : shadowOf(from).getNextStartedActivity()).setup().get();
  }

  private MusicEditActivity recordAndStop(Activity from) throws Exception {
    MusicEditActivity editor = record(from, false);
    assertTrue(await(() -> fed == SAMPLES.length));
    editor.progressDialog.findViewById(R.id.record_stop).performClick();
    assertTrue(await(() -> editor.endPos > 0));
    return editor;
  }

  private static void type(EditText field, String text) {
    field.requestFocus();
    field.setText(text);
  }

  @Test
  public void fromHomeTheRecorderRecordsAndStopOpensTheClip() throws Exception {
    PromotionService service = PromotionService.start();
    MainActivity home = Robolectric.setupActivity(MainActivity.class);
    home.findViewById(R.id.img_start).performClick();
    StartActivity start = Robolectric.buildActivity(StartActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    start.findViewById(R.id.btn_record).performClick();
    SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class,
        shadowOf(start).getNextStartedActivity()).setup().get();
    ShadowDialog.getLatestDialog().findViewById(R.id.selection_ok).performClick();
    assertTrue(selection.isFinishing());

    MusicEditActivity editor = recordAndStop(selection);
    service.stop();
    assertEquals(SAMPLES.length, editor.soundFile.getNumSamples());
    assertEquals("0.50 s", editor.infoTextView.getText().toString());
    assertEquals(22, editor.endPos);
    assertTrue(editor.startVisible && editor.endVisible);
  }

  @Test
  public void typedTimesMoveTheSelectionAndPlayStopsAtItsEnd() throws Exception {
    MusicEditActivity editor = recordAndStop(null);
    type(editor.startText, "0.1");
    type(editor.startText, "");
    type(editor.endText, "0.3");
    assertEquals(4, editor.startPos);
    assertEquals(13, editor.endPos);

    editor.findViewById(R.id.play).performClick();
    assertTrue(await(() -> !editor.audioSource.isPlaying()));
    assertEquals(13 * 1024, editor.audioSource.getCurrentPosition());
  }

  /**
   * Saves the selection as the type, over a name typed first unless it is null, and returns its
   * row of the media store.
   */
  private static Cursor save(MusicEditActivity editor, int type, String name) {
    editor.findViewById(R.id.save).performClick();
    FileSaveDialog dialog = (FileSaveDialog) ShadowDialog.getLatestDialog();
    if (name != null) {
      ((EditText) dialog.findViewById(R.id.filename)).setText(name);
    }
    ((Spinner) dialog.findViewById(R.id.ringtone_type)).setSelection(type);
    shadowOf(Looper.getMainLooper()).idle();
    dialog.findViewById(R.id.save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Cursor row = editor.getContentResolver().query(editor.savedUri, null, null, null, null);
    row.moveToFirst();
    return row;
  }

  private static boolean flag(Cursor row, String column) {
    return row.getInt(row.getColumnIndexOrThrow(column)) == 1;
  }

  private static void choose(int button) {
    ShadowDialog.getLatestDialog().findViewById(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void eachSaveTypeWritesTheSelectionAndOffersItsChoices() throws Exception {
    MusicEditActivity editor = recordAndStop(null);
    type(editor.startText, "0.1");

    Cursor music = save(editor, FileSaveDialog.MUSIC, null);
    assertTrue(flag(music, Media.IS_MUSIC) && !flag(music, Media.IS_RINGTONE));
    assertEquals("Recording Music.wav", music.getString(music.getColumnIndexOrThrow(Media.DISPLAY_NAME)));
    assertEquals(editor.getString(R.string.alert_title_success), ShadowToast.getTextOfLatestToast());
    ByteBuffer wav = ByteBuffer.wrap(editor.getContentResolver().openInputStream(editor.savedUri)
        .readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
    int selected = SAMPLES.length - 4 * 1024;
    assertEquals(44 + 2 * selected, wav.capacity());
    assertEquals(36 + 2 * selected, wav.getInt(4));
    assertEquals(44100, wav.getInt(24));
    assertEquals(2 * selected, wav.getInt(40));
    for (int i = 0; i < selected; i++) {
      assertEquals(SAMPLES[4 * 1024 + i], wav.getShort(44 + 2 * i));
    }

    Cursor alarm = save(editor, FileSaveDialog.ALARM, "Wake up");
    assertTrue(flag(alarm, Media.IS_ALARM));
    assertEquals("Wake up.wav", alarm.getString(alarm.getColumnIndexOrThrow(Media.DISPLAY_NAME)));
    choose(R.id.button_make_default);
    assertEquals(editor.savedUri,
        RingtoneManager.getActualDefaultRingtoneUri(editor, RingtoneManager.TYPE_ALARM));

    assertTrue(flag(save(editor, FileSaveDialog.NOTIFICATION, null), Media.IS_NOTIFICATION));
    choose(R.id.button_choose_contact);
    assertEquals(editor.savedUri, shadowOf(editor).peekNextStartedActivity().getData());
    assertEquals(".activity.AssignContactActivity",
        shadowOf(editor).getNextStartedActivity().getComponent().getShortClassName());

    assertTrue(flag(save(editor, FileSaveDialog.RINGTONE, null), Media.IS_RINGTONE));
    choose(R.id.button_do_nothing);
    assertNull(shadowOf(editor).getNextStartedActivity());
    assertNull(RingtoneManager.getActualDefaultRingtoneUri(editor, RingtoneManager.TYPE_RINGTONE));
  }

  @Test
  public void cancelWhileRecordingClosesTheEditorWithoutAClip() throws Exception {
    MusicEditActivity editor = record(null, false);
    editor.progressDialog.findViewById(R.id.cancel).performClick();
    assertTrue(await(editor::isFinishing));
    assertEquals(0, editor.endPos);
  }

  @Test
  public void aMicrophoneThatCantBeReadShowsTheRecordError() throws Exception {
    MusicEditActivity editor = record(null, true);
    assertTrue(await(() -> ShadowDialog.getLatestDialog() != editor.progressDialog));
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(editor.getText(R.string.record_error), shadowOf(alert).getMessage());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(editor.isFinishing());
  }
}
