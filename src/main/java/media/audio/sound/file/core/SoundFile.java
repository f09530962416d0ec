/*
 * Records 16-bit mono PCM at 44100 Hz from the microphone into a growing sample array, then serves
 * it in frames of 1024 samples. record runs the AudioRecord loop and returns the filled SoundFile.
 * getFrameGains reduces each frame to one RMS level, and writeWAVFile copies a range of frames out
 * behind a 44-byte WAV header. samples and numSamples are shared state: only the first numSamples
 * entries hold sound, and the rest is spare capacity.
 */
package media.audio.sound.file.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * A clip of 16-bit mono PCM recorded from the microphone, seen in frames of SAMPLES_PER_FRAME
 * samples.
 */
public class SoundFile {
  private static final int SAMPLE_RATE = 44100;
  private static final int SAMPLES_PER_FRAME = 1024;

  /**
   * Starts with room for one second and is doubled by record as needed, so its length is capacity,
   * not the clip length.
   */
  short[] samples = new short[SAMPLE_RATE];
  int numSamples;

  public interface ProgressCallback {
    /** Told the seconds recorded so far; returns whether to go on. */
    boolean reportProgress(double seconds);
  }

  /**
   * Records until the callback says stop. Returns null when the microphone can't be opened or
   * can't be read.
   */
  public static SoundFile record(ProgressCallback progressCallback) {
    // The buffer size is in bytes: 88200 bytes hold one second of 16-bit mono sound.
    AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, SAMPLE_RATE * 2);
    SoundFile file = new SoundFile();
    short[] buffer = new short[SAMPLES_PER_FRAME];
    if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
      recorder.startRecording();
      // The callback is asked before each read, so it first sees 0.0 seconds. A null file means a
      // read failed, and that ends the loop.
      while (file != null && progressCallback.reportProgress(file.getSeconds())) {
        int read = recorder.read(buffer, 0, buffer.length);
        if (read < 0) {
          file = null;
        } else {
          // One doubling always suffices here, because a read never exceeds 1024 samples and the
          // array holds at least 44100.
          if (file.numSamples + read > file.samples.length) {
            file.samples = Arrays.copyOf(file.samples, file.samples.length * 2);
          }
          System.arraycopy(buffer, 0, file.samples, file.numSamples, read);
          file.numSamples += read;
        }
      }
      recorder.stop();
    } else {
      file = null;
    }
    recorder.release();
    return file;
  }

  public int getSampleRate() {
    return SAMPLE_RATE;
  }

  public int getSamplesPerFrame() {
    return SAMPLES_PER_FRAME;
  }

  public int getNumSamples() {
    return numSamples;
  }

  public double getSeconds() {
    return numSamples / (double) SAMPLE_RATE;
  }

  public short[] getSamples() {
    return samples;
  }

  /** The loudness of each frame: the root mean square of its samples. */
  public int[] getFrameGains() {
    // Rounds up so that a partial last frame counts: 2500 samples give (2500+1023)/1024 = 3
    // frames, and the last one has 452 samples.
    int[] gains = new int[(numSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME];
    for (int frame = 0; frame < gains.length; frame++) {
      int end = Math.min(numSamples, (frame + 1) * SAMPLES_PER_FRAME);
      double sum = 0;
      for (int i = frame * SAMPLES_PER_FRAME; i < end; i++) {
        sum += samples[i] * (double) samples[i];
      }
      // Divides by the frame's own sample count, so a short last frame is not diluted by samples
      // it lacks.
      gains[frame] = (int) Math.sqrt(sum / (end - frame * SAMPLES_PER_FRAME));
    }
    return gains;
  }

  /** Writes the samples of numFrames frames from startFrame as a WAV file. */
  public void writeWAVFile(OutputStream out, int startFrame, int numFrames) throws IOException {
    int start = Math.min(numSamples, startFrame * SAMPLES_PER_FRAME);
    // Both ends are clamped to numSamples. With 5000 samples, startFrame 2 and numFrames 3 give
    // start 2048 and count 5000-2048 = 2952. A range past the end, or a negative numFrames, gives
    // 0.
    int count = Math.max(0, Math.min(numSamples, (startFrame + numFrames) * SAMPLES_PER_FRAME) - start);
    ByteBuffer wav = ByteBuffer.allocate(44 + 2 * count).order(ByteOrder.LITTLE_ENDIAN);
    // The RIFF size is the file length less 8 bytes. A byte rate of 88200 and a block align of 2
    // follow from one 16-bit channel.
    wav.put("RIFF".getBytes()).putInt(36 + 2 * count).put("WAVEfmt ".getBytes()).putInt(16)
        .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
        .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * count);
    // The short view begins after the 44 header bytes and keeps the little-endian order set above.
    wav.asShortBuffer().put(samples, start, count);
    out.write(wav.array());
  }
}
