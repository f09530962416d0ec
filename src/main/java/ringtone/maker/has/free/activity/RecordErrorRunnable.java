/*
 * Posted when recording throws. It keeps the loading thread and the caught exception until the
 * handler runs it, then shows the record_error text through showErrorAlert with that exception.
 */
package ringtone.maker.has.free.activity;

import ringtone.maker.has.free.R;

class RecordErrorRunnable implements Runnable {
  final Exception exception;
  final AudioLoadThread loader;

  RecordErrorRunnable(AudioLoadThread loader, Exception exception) {
    this.loader = loader;
    this.exception = exception;
  }

  @Override
  public void run() {
    loader.activity.showErrorAlert(exception,
        loader.activity.getResources().getText(R.string.record_error));
  }
}
