/*
 * Forwards a fling on the waveform to the view's listener as waveformFling, passing only the
 * horizontal velocity, and consumes the event by returning true.
 */
package ringtone.maker.has.free.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WaveformFlingListener extends GestureDetector.SimpleOnGestureListener {
  final WaveformView view;

  WaveformFlingListener(WaveformView view) {
    this.view = view;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
    view.listener.waveformFling(vx);
    return true;
  }
}
