/*
 * Streams a range of a SoundFile's samples to an AudioTrack from a worker thread, one frame at a
 * time, while other threads query position and isPlaying. playing and position are volatile
 * because both sides read and write them. pause flushes the track, so audio already queued is
 * dropped.
 */
package ringtone.maker.has.free.activity;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import media.audio.sound.file.core.SoundFile;

/**
 * Plays a range of a clip's samples through AudioTrack, on a thread of its own.
 */
class AudioSource {
  private final SoundFile soundFile;
  private final AudioTrack track;
  private volatile boolean playing;
  private volatile int position;
  AudioSourceCallback callback;

  AudioSource(SoundFile soundFile) {
    this.soundFile = soundFile;
    track = new AudioTrack(AudioManager.STREAM_MUSIC, soundFile.getSampleRate(),
        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
        soundFile.getSampleRate() * 2, AudioTrack.MODE_STREAM);
  }

  /** Plays the samples from start up to end; the callback hears when it gets there. */
  void play(int start, int end) {
    position = start;
    playing = true;
    track.play();
    new Thread(() -> {
      while (playing && position < end) {
        // Chunks are at most one frame: playing 0 to 2500 writes 1024, then 1024, then 452
        // samples.
        int count = Math.min(soundFile.getSamplesPerFrame(), end - position);
        track.write(soundFile.getSamples(), position, count);
        position += count;
      }
      // If playing is still true, the end was reached rather than paused. The callback then runs
      // on this worker thread, so it must be set before play.
      if (playing) {
        pause();
        callback.onCompletion();
      }
    }).start();
  }

  void pause() {
    playing = false;
    track.pause();
    track.flush();
  }

  boolean isPlaying() {
    return playing;
  }

  /** The sample that plays now. */
  int getCurrentPosition() {
    return position;
  }

  void release() {
    pause();
    track.release();
  }

  interface AudioSourceCallback {
    void onCompletion();
  }
}
