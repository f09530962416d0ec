/*
 * Turns horizontal pinches into discrete zoom steps on the waveform. onScaleBegin records the
 * starting horizontal span. onScale zooms in or out whenever the span has grown or shrunk by more
 * than 40 pixels since the last step, then takes the current span as the new base.
 */
package ringtone.maker.has.free.activity;

import android.view.ScaleGestureDetector;

class WaveformScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  final WaveformView view;

  WaveformScaleListener(WaveformView view) {
    this.view = view;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    float currentSpan = Math.abs(detector.getCurrentSpanX());
    // Starting from a span of 200, reaching 245 zooms in and rebases to 245; dropping back to 200
    // (-45) then zooms out. Changes of up to 40 either way do nothing.
    if (currentSpan - view.initialScaleSpan > 40) {
      view.listener.waveformZoomIn();
      view.initialScaleSpan = currentSpan;
    }
    if (currentSpan - view.initialScaleSpan < -40) {
      view.listener.waveformZoomOut();
      view.initialScaleSpan = currentSpan;
    }
    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    view.initialScaleSpan = Math.abs(detector.getCurrentSpanX());
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    // Intentionally empty
  }
}
