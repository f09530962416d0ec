package ringtone.maker.has.free.activity;

import media.audio.sound.file.core.SoundFile;

/**
 * Receives load progress and decides whether loading continues.
 */
class ProgressListener implements SoundFile.ProgressCallback {
  final MusicEditActivity activity;

  ProgressListener(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean reportProgress(double fractionComplete) {
    long now = activity.getCurrentTime();
    // Only posts an update when more than 5 units of getCurrentTime have passed since the last
    // one.
    if (now - activity.loadingLastUpdateTime > 5) {
      // Throttle the timer text updates.
      activity.recordingTime = fractionComplete;

      // Run the update on the UI thread...
      activity.runOnUiThread(new PlaybackTimeUpdater(this));

      // Moves the throttle window forward only when an update was posted.
      activity.loadingLastUpdateTime = now;
    }
    // Tells the caller whether to keep going.
    return activity.loadingKeepGoing;
  }
}
