/*
 * Marks the start marker visible and makes it fully opaque, mirroring FadeInBottomRunnable for the
 * end marker.
 */
package ringtone.maker.has.free.activity;

class FadeInTopRunnable implements Runnable {
  final MusicEditActivity activity;

  FadeInTopRunnable(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startVisible = true;
    activity.startMarker.setAlpha(1f);
  }
}
