/*
 * Posted when SoundFile.record returns null. It shows the record_error text through showErrorAlert
 * with a new empty Exception, since none was thrown.
 */
package ringtone.maker.has.free.activity;

import ringtone.maker.has.free.R;

class RecordErrorReporter implements Runnable {
  final AudioLoadThread loader;

  RecordErrorReporter(AudioLoadThread loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.activity.showErrorAlert(new Exception(),
        loader.activity.getResources().getText(R.string.record_error));
  }
}
