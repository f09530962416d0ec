/*
 * Background thread that records through SoundFile.record, passing the given progress callback,
 * then stores the result and an AudioSource built from it on the activity. Every path dismisses
 * the progress dialog. A null result or an exception posts an error runnable to activity.handler.
 * On success the activity either finishes directly or posts FinishLoadRunnable.
 */
package ringtone.maker.has.free.activity;

import media.audio.sound.file.core.SoundFile;

class AudioLoadThread extends Thread {
  final MusicEditActivity activity;
  final SoundFile.ProgressCallback listener;

  AudioLoadThread(MusicEditActivity activity, SoundFile.ProgressCallback listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void run() {
    try {
      activity.soundFile = SoundFile.record(listener);
      if (activity.soundFile == null) {
        activity.progressDialog.dismiss();
        activity.handler.post(new RecordErrorReporter(this));
        return;
      }
      activity.audioSource = new AudioSource(activity.soundFile);
    } catch (final Exception e) {
      activity.progressDialog.dismiss();
      e.printStackTrace();
      // The exception text is shown in infoTextView through DurationTextUpdater on the UI thread,
      // alongside the error alert.
      activity.infoContent = e.toString();
      activity.runOnUiThread(new DurationTextUpdater(this));
      activity.handler.post(new RecordErrorRunnable(this, e));
      return;
    }

    activity.progressDialog.dismiss();
    // finishActivity is set by MusicEditStopListener, in which case the activity closes instead of
    // opening the recording.
    if (activity.finishActivity) {
      activity.finish();
    } else {
      activity.handler.post(new FinishLoadRunnable(this));
    }
  }
}
