/*
 * Editor that records a clip, then lets the user pick a span of it on a waveform and play or save
 * that span. onCreate shows a non-cancelable recording dialog and starts AudioLoadThread.
 * finishOpeningSoundFile needs soundFile and audioSource already set; it shows the waveform and
 * starts timerRunnable on the main-thread handler. The selection ends and the scroll are kept as
 * waveform pixels in startPos, endPos and offset, and every change to them goes through
 * updateDisplay. Replies from the save dialog and the after-save dialog come back as Messages to
 * handleMessage.
 */
package ringtone.maker.has.free.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStream;
import java.util.Locale;

import media.audio.sound.file.core.SoundFile;
import ringtone.maker.has.free.R;
import ringtone.maker.has.free.Utility.ActivityNames;
import ringtone.maker.has.free.Utility.AfterSaveDialog;
import ringtone.maker.has.free.Utility.AppConstants;
import ringtone.maker.has.free.Utility.FileSaveDialog;

/**
 * Records a sound, shows its waveform with the selection between startPos and endPos (pixels of
 * the waveform), plays the selection and saves it.
 */
public class MusicEditActivity extends AppCompatActivity implements View.OnClickListener,
    TextWatcher, Handler.Callback, DialogInterface.OnClickListener {

  /**
   * Message codes. handleMessage recognises a save-dialog reply by SAVE_AS and treats any other
   * message as an after-save reply.
   */
  private static final int SAVE_AS = 1;
  private static final int AFTER_SAVE = 2;

  SoundFile soundFile;
  AudioSource audioSource;
  AlertDialog progressDialog;
  /**
   * Bound to the main looper with this activity as callback, so dialog replies and posted
   * runnables run on the UI thread.
   */
  Handler handler;
  String infoContent;
  TextView infoTextView;
  volatile boolean finishActivity;
  /**
   * Cleared in onDestroy. It is volatile so that a change made on the UI thread is seen by other
   * threads at once.
   */
  volatile boolean loadingKeepGoing = true;
  long loadingLastUpdateTime;
  double recordingTime;
  TextView timerTextView;
  View startMarker;
  View endMarker;
  boolean startVisible;
  boolean endVisible;
  /**
   * Selection ends in waveform pixels, not samples. toSample and pixelsToFrames convert them for
   * playing and saving.
   */
  int startPos;
  int endPos;
  int lastDisplayedStartPos = -1;
  int lastDisplayedEndPos = -1;
  EditText startText;
  EditText endText;
  Runnable timerRunnable;
  WaveformView waveformView;
  /**
   * Scroll in pixels: the left edge of the view shows waveform pixel offset.
   */
  private int offset;
  /**
   * Remembered after a successful save, so an after-save reply can set the matching default.
   */
  private int savedType;
  Uri savedUri;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_music_edit);
    handler = new Handler(Looper.getMainLooper(), this);
    timerRunnable = new WaveformTextUpdater(this);
    infoTextView = findViewById(R.id.info);
    waveformView = findViewById(R.id.waveform);
    waveformView.listener = this;
    startMarker = findViewById(R.id.start_marker);
    endMarker = findViewById(R.id.end_marker);
    startText = findViewById(R.id.start_text);
    endText = findViewById(R.id.end_text);
    startText.addTextChangedListener(this);
    endText.addTextChangedListener(this);
    findViewById(R.id.play).setOnClickListener(this);
    findViewById(R.id.save).setOnClickListener(this);

    // Inflated without a parent as the body of the recording dialog, which holds the timer text
    // and two buttons.
    View recordView = getLayoutInflater().inflate(R.layout.record_dialog, null);
    timerTextView = recordView.findViewById(R.id.record_timer);
    recordView.findViewById(R.id.record_stop).setOnClickListener(new MusicEditCancelListener(this));
    recordView.findViewById(R.id.cancel).setOnClickListener(new MusicEditStopListener(this));
    progressDialog = new AlertDialog.Builder(this).setTitle(R.string.recording)
        .setView(recordView).setCancelable(false).show();
    loadingLastUpdateTime = getCurrentTime();
    new AudioLoadThread(this, new ProgressListener(this)).start();
  }

  @Override
  protected void onDestroy() {
    // Removing pending posts first keeps timerRunnable from touching views after destroy.
    handler.removeCallbacks(timerRunnable);
    loadingKeepGoing = false;
    if (audioSource != null) {
      audioSource.release();
    }
    super.onDestroy();
  }

  long getCurrentTime() {
    // Milliseconds from the monotonic nanoTime clock, so changes to the wall clock do not disturb
    // elapsed-time checks.
    return System.nanoTime() / 1000000;
  }

  /** Shows the recorded clip, all of it selected. */
  void finishOpeningSoundFile() {
    waveformView.setSoundFile(soundFile);
    startPos = 0;
    // maxPos is the waveform's last pixel.
    endPos = waveformView.maxPos();
    infoTextView.setText(String.format(Locale.US, "%.2f s", soundFile.getSeconds()));
    // Sets the completion callback before the timer starts, which means audioSource must already
    // exist.
    audioSource.callback = new MusicEditStopCallback(this);
    handler.post(timerRunnable);
    updateDisplay();
  }

  void updateDisplay() {
    waveformView.setParameters(startPos, endPos, offset);
    waveformView.invalidate();
    // Each flag takes whatever placeMarker returns.
    startVisible = placeMarker(startMarker, startPos, startVisible, new FadeInTopRunnable(this));
    endVisible = placeMarker(endMarker, endPos, endVisible, new FadeInBottomRunnable(this));
  }

  /** Puts a marker over pos: out of view it is hidden, and back in view it fades in. */
  private boolean placeMarker(View marker, int pos, boolean visible, Runnable fadeIn) {
    // The translation is relative to the view: with offset 100, pos 350 sits 250 pixels in.
    marker.setTranslationX(pos - offset);
    // With offset 100 and width 500, pos 650 is out of view. The marker is hidden and its flag
    // cleared, so the marker fades when it comes back.
    if (pos < offset || pos > offset + waveformView.getWidth()) {
      marker.setAlpha(0f);
      return false;
    }
    if (!visible) {
      handler.post(fadeIn);
    }
    // In view, the flag is returned unchanged, so this method never turns it true. While the flag
    // stays false, every call posts fadeIn again.
    return visible;
  }

  String formatTime(int pixels) {
    return String.format(Locale.US, "%.2f", waveformView.pixelsToSeconds(pixels));
  }

  private int toSample(int pixels) {
    // Capped at the clip length because the last frame may be partial: 3 frames give 3072 samples,
    // but a 2500-sample clip gives 2500.
    return Math.min(soundFile.getNumSamples(),
        waveformView.pixelsToFrames(pixels) * soundFile.getSamplesPerFrame());
  }

  void handlePause() {
    // Pauses only while playing, so an idle track is not flushed. The redraw is posted so that
    // this method also works off the UI thread.
    if (audioSource.isPlaying()) {
      audioSource.pause();
    }
    waveformView.postInvalidate();
  }

  /** The play button plays the selection, or pauses it; the save button asks how to save it. */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.save) {
      // The save dialog replies through this SAVE_AS message, with the title in obj and the type
      // in arg1.
      new FileSaveDialog(this, getResources(), getString(R.string.recording),
          Message.obtain(handler, SAVE_AS)).show();
    } else if (audioSource.isPlaying()) {
      handlePause();
    } else {
      // Both ends go through toSample, so playback covers whole frames clamped to the clip.
      audioSource.play(toSample(startPos), toSample(endPos));
      waveformView.invalidate();
    }
  }

  void waveformFling(float velocity) {
    // Clamped to the range 0 to maxPos-width. A velocity of 1000 moves the view 100 pixels toward
    // the start. A clip narrower than the view pins the offset at 0.
    offset = Math.max(0, Math.min(waveformView.maxPos() - waveformView.getWidth(),
        offset - (int) (velocity / 10)));
    updateDisplay();
  }

  void waveformZoomIn() {
    zoom(1);
  }

  void waveformZoomOut() {
    zoom(-1);
  }

  /** Keeps the selection and the scroll on the same seconds. */
  private void zoom(int step) {
    // Seconds are read before the zoom because the pixel scale changes with it.
    double start = waveformView.pixelsToSeconds(startPos);
    double end = waveformView.pixelsToSeconds(endPos);
    double left = waveformView.pixelsToSeconds(offset);
    waveformView.zoom(step);
    startPos = waveformView.secondsToPixels(start);
    endPos = waveformView.secondsToPixels(end);
    offset = waveformView.secondsToPixels(left);
    // A fling of no speed keeps the scroll within the clip and redraws.
    waveformFling(0);
  }

  /** A time typed into either field moves that end of the selection. */
  @Override
  public void afterTextChanged(Editable text) {
    try {
      // Both fields share this watcher, so focus tells which one was edited. Text that code sets
      // in an unfocused field moves nothing.
      if (startText.hasFocus()) {
        startPos = waveformView.secondsToPixels(Double.parseDouble(text.toString()));
      }
      if (endText.hasFocus()) {
        endPos = waveformView.secondsToPixels(Double.parseDouble(text.toString()));
      }
      updateDisplay();
    } catch (NumberFormatException e) {
      // Not a time, an empty field say: the selection stays as it was.
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  /** Replies of the save dialog (the name and the type) and of the after-save dialog. */
  @Override
  public boolean handleMessage(Message message) {
    if (message.what == SAVE_AS) {
      saveRingtone(message.obj.toString(), message.arg1);
    } else if (message.arg1 == R.id.button_make_default) {
      // Any type other than alarm or notification sets the ringtone default, always to the most
      // recently saved file.
      RingtoneManager.setActualDefaultRingtoneUri(this,
          savedType == FileSaveDialog.ALARM ? RingtoneManager.TYPE_ALARM
              : savedType == FileSaveDialog.NOTIFICATION ? RingtoneManager.TYPE_NOTIFICATION
                  : RingtoneManager.TYPE_RINGTONE, savedUri);
      Toast.makeText(this, R.string.default_set, Toast.LENGTH_SHORT).show();
    } else if (message.arg1 == R.id.button_choose_contact) {
      // Passes the saved file to the contact screen, which is named by a class string.
      startActivity(new Intent(Intent.ACTION_EDIT, savedUri)
          .setClassName(this, ActivityNames.ASSIGN_CONTACT_ACTIVITY));
    }
    return true;
  }

  /** Adds the selection to the media store as a WAV file of the given type. */
  private void saveRingtone(String title, int type) {
    ContentValues values = new ContentValues();
    // Stored as the title plus .wav, in the app's folder under Music.
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".wav");
    values.put(MediaStore.MediaColumns.RELATIVE_PATH,
        Environment.DIRECTORY_MUSIC + "/" + AppConstants.FOLDER_NAME);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
    // Exactly one of the four flags is true, matching the chosen type.
    values.put(MediaStore.Audio.Media.IS_MUSIC, type == FileSaveDialog.MUSIC);
    values.put(MediaStore.Audio.Media.IS_ALARM, type == FileSaveDialog.ALARM);
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == FileSaveDialog.NOTIFICATION);
    values.put(MediaStore.Audio.Media.IS_RINGTONE, type == FileSaveDialog.RINGTONE);
    // A failed insert leaves no address to write to, and that fails too.
    try {
      savedUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
      // try-with-resources closes the stream even when writing fails.
      try (OutputStream out = getContentResolver().openOutputStream(savedUri)) {
        // Pixels become frames here. The frame count is the difference between the two ends, so an
        // endPos left of startPos writes a WAV with no samples.
        int startFrame = waveformView.pixelsToFrames(startPos);
        soundFile.writeWAVFile(out, startFrame, waveformView.pixelsToFrames(endPos) - startFrame);
      }
    } catch (Exception e) {
      showErrorAlert(e, getText(R.string.write_error));
      // On failure savedType keeps its old value and no after-save dialog appears.
      return;
    }
    savedType = type;
    // Music needs no default and no contact, so it gets only a toast. Other types get the
    // after-save dialog, which replies with AFTER_SAVE.
    if (type == FileSaveDialog.MUSIC) {
      Toast.makeText(this, R.string.alert_title_success, Toast.LENGTH_SHORT).show();
    } else {
      new AfterSaveDialog(this, Message.obtain(handler, AFTER_SAVE)).show();
    }
  }

  /** Shows the message; its button closes the editor. */
  void showErrorAlert(Exception e, CharSequence message) {
    e.printStackTrace();
    // Not cancelable, so the only way out is the close button, and its click finishes the editor.
    new AlertDialog.Builder(this).setTitle(R.string.alert_title_failure).setMessage(message)
        .setPositiveButton(R.string.close, this).setCancelable(false).show();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    finish();
  }
}
