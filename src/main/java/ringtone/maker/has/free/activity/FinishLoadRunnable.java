/*
 * Posted by AudioLoadThread after a successful recording, so finishOpeningSoundFile runs on the
 * handler's thread.
 */
package ringtone.maker.has.free.activity;

class FinishLoadRunnable implements Runnable {
  final AudioLoadThread loader;

  FinishLoadRunnable(AudioLoadThread loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.activity.finishOpeningSoundFile();
  }
}
