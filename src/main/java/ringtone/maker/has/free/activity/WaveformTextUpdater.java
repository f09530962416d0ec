/*
 * Refreshes the start and end time fields from startPos and endPos, then posts
 * activity.timerRunnable again after 100 ms. A field is skipped when its value is unchanged since
 * it was last shown, or when it has focus and the user may be editing it.
 */
package ringtone.maker.has.free.activity;

class WaveformTextUpdater implements Runnable {
  final MusicEditActivity activity;

  WaveformTextUpdater(MusicEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The last-displayed value is updated only when text is written, so a change made while the
    // field had focus appears on a later run after focus leaves.
    if (activity.startPos != activity.lastDisplayedStartPos && !activity.startText.hasFocus()) {
      activity.startText.setText(activity.formatTime(activity.startPos));
      activity.lastDisplayedStartPos = activity.startPos;
    }
    if (activity.endPos != activity.lastDisplayedEndPos && !activity.endText.hasFocus()) {
      activity.endText.setText(activity.formatTime(activity.endPos));
      activity.lastDisplayedEndPos = activity.endPos;
    }
    activity.handler.postDelayed(activity.timerRunnable, 100L);
  }
}
