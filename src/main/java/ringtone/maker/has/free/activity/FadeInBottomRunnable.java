/*
 * Marks the end marker visible and sets its alpha to fully opaque; FadeInTopRunnable does the same
 * for the start marker.
 */
package ringtone.maker.has.free.activity;

class FadeInBottomRunnable implements Runnable {
  final MusicEditActivity activity;

  FadeInBottomRunnable(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.endVisible = true;
    activity.endMarker.setAlpha(1f);
  }
}
