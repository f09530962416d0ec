package ringtone.maker.has.free.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import media.audio.sound.file.core.SoundFile;

/**
 * Draws a clip's frame gains, 2^zoomLevel pixels a frame, scrolled by offset pixels, with the
 * selection between start and end marked and, while the editor plays, the play position. Pinches
 * and flings go to the listener.
 */
public class WaveformView extends View {
  private static final int MIN_ZOOM = -3;
  private static final int MAX_ZOOM = 3;

  MusicEditActivity listener;
  float initialScaleSpan;
  private final GestureDetector gestureDetector;
  private final ScaleGestureDetector scaleGestureDetector;
  private final Paint paint = new Paint();
  private SoundFile soundFile;
  private int[] gains = new int[0];
  private int zoomLevel;
  private int start;
  private int end;
  private int offset;

  public WaveformView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestureDetector = new GestureDetector(context, new WaveformFlingListener(this));
    scaleGestureDetector = new ScaleGestureDetector(context, new WaveformScaleListener(this));
  }

  void setSoundFile(SoundFile soundFile) {
    this.soundFile = soundFile;
    gains = soundFile.getFrameGains();
  }

  private double pixelsPerFrame() {
    return Math.pow(2, zoomLevel);
  }

  /** The width of the whole clip in pixels. */
  int maxPos() {
    return (int) (gains.length * pixelsPerFrame());
  }

  int pixelsToFrames(int pixels) {
    return (int) Math.round(pixels / pixelsPerFrame());
  }

  double pixelsToSeconds(int pixels) {
    return pixels / pixelsPerFrame() * soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
  }

  int secondsToPixels(double seconds) {
    return (int) Math.round(seconds * soundFile.getSampleRate() / soundFile.getSamplesPerFrame()
        * pixelsPerFrame());
  }

  /** Zooms in (step 1) or out (step -1), within bounds. */
  void zoom(int step) {
    zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel + step));
  }

  void setParameters(int start, int end, int offset) {
    this.start = start;
    this.end = end;
    this.offset = offset;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int middle = getHeight() / 2;
    for (int x = 0; x < getWidth() && offset + x < maxPos(); x++) {
      int pos = offset + x;
      float half = gains[(int) (pos / pixelsPerFrame())] * middle / 32768f + 1;
      // The selection in indigo, the rest in grey.
      paint.setColor(pos >= start && pos < end ? 0xFF3F51B5 : 0xFF9E9E9E);
      canvas.drawLine(x, middle - half, x, middle + half, paint);
    }
    if (listener.audioSource != null && listener.audioSource.isPlaying()) {
      float x = secondsToPixels(listener.audioSource.getCurrentPosition()
          / (double) soundFile.getSampleRate()) - offset;
      paint.setColor(0xFFFF4081);
      canvas.drawLine(x, 0, x, getHeight(), paint);
      postInvalidateOnAnimation();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleGestureDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }
}
