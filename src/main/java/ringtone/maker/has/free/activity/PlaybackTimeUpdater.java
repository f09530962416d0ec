/*
 * Runs on the UI thread, posted by ProgressListener, to show activity.recordingTime in
 * timerTextView as minutes and seconds.
 */
package ringtone.maker.has.free.activity;

class PlaybackTimeUpdater implements Runnable {
  final ProgressListener progressListener;

  PlaybackTimeUpdater(ProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  @Override
  public void run() {
    // Minutes are truncated and the remainder becomes seconds, so 65.25 gives 1 and 5.25, which
    // %05.2f shows as 1:05.25.
    int min = (int) (progressListener.activity.recordingTime / 60.0f);
    float sec = (float) (progressListener.activity.recordingTime - 60.0 * min);

    // update text
    progressListener.activity.timerTextView.setText(String.format("%d:%05.2f", min, sec));
  }
}
