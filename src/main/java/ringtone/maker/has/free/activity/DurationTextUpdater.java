/*
 * Runs on the UI thread to copy activity.infoContent, such as an exception's text, into
 * infoTextView.
 */
package ringtone.maker.has.free.activity;

class DurationTextUpdater implements Runnable {
  final AudioLoadThread loader;

  DurationTextUpdater(AudioLoadThread loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.activity.infoTextView.setText(loader.activity.infoContent);
  }
}
