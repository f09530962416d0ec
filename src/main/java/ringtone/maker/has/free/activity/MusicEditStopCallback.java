/*
 * Adapts AudioSource's completion callback to the activity, so handlePause runs when playback
 * completes.
 */
package ringtone.maker.has.free.activity;

class MusicEditStopCallback implements AudioSource.AudioSourceCallback {
  final MusicEditActivity activity;

  MusicEditStopCallback(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion() {
    activity.handlePause();
  }
}
