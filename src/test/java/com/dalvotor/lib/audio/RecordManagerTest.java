/*
 * Records synthetic microphone input end to end. A shadow audio source serves a 1 kHz tone as
 * 16-bit samples, and the RecordManager singleton is set to 16 kHz PCM in a voice folder. The test
 * starts, waits for three loudness reports, stops and waits for the result file. It then checks
 * the folder, the extension, a file length equal to every byte served, the second loudness value
 * and the spectrum's peak band. waitFor polls while idling the main looper, so callbacks posted
 * there can run; the source is cleared after each test.
 */
package com.dalvotor.lib.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioFormat;
import android.os.Looper;

import com.dalvotor.lib.audio.recorder.RecordConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** A voice recording as the speech screen makes it: 16 kHz PCM into the voice folder. */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {
  @After
  public void clearSource() {
    ShadowAudioRecord.clearSource();
  }

  @Test
  public void recordsTheMicrophoneToAFileAndReportsItsLoudnessAndSpectrum() throws Exception {
    // The microphone hears a 1 kHz tone of amplitude 10000 (about 77 dB of 16-bit full power).
    AtomicLong served = new AtomicLong();
    // Each read fills the buffer with the next samples and counts the bytes served, which the file
    // length is later compared against.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        // Samples are written little-endian, low byte first; i + 1 < size skips a trailing odd
        // byte.
        for (int i = 0; i + 1 < size; i += 2) {
          // served counts bytes, so halving it gives the sample index, keeping the sine phase
          // continuous across reads.
          long sample = served.get() / 2 + i / 2;
          // At 16000 samples per second, a 1000 Hz tone takes 16 samples per period.
          short value = (short) Math.round(10000 * Math.sin(2 * Math.PI * 1000 * sample / 16000));
          data[offset + i] = (byte) value;
          data[offset + i + 1] = (byte) (value >> 8);
        }
        served.addAndGet(size);
        try {
          // The 5 ms pause paces reads, so reports arrive over several loop passes instead of all
          // at once.
          Thread.sleep(5);
        } catch (InterruptedException ignored) {
        }
        return size;
      }
    });
    Application app = RuntimeEnvironment.getApplication();
    File dir = new File(app.getFilesDir(), "voice");
    // The manager is a shared singleton, so every setting below is applied before start.
    RecordManager manager = RecordManager.getInstance();
    manager.init(app, true);
    manager.changeRecordDir(dir.getPath());
    manager.changeFormat(RecordConfig.RecordFormat.PCM);
    // Each change takes the current config with one setter applied, so the encoding is set first
    // and the sample rate second.
    manager.changeRecordConfig(manager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
    manager.changeRecordConfig(manager.getRecordConfig().setSampleRate(16000));
    List<Integer> sizes = new ArrayList<>();
    List<byte[]> spectra = new ArrayList<>();
    List<File> results = new ArrayList<>();
    manager.setRecordSoundSizeListener(sizes::add);
    manager.setRecordFftDataListener(spectra::add);
    manager.setRecordResultListener(results::add);

    manager.start();
    waitFor(() -> sizes.size() >= 3);
    manager.stop();
    waitFor(() -> !results.isEmpty());

    File file = results.get(0);
    assertEquals(dir, file.getParentFile());
    assertTrue(file.getName().endsWith(".pcm"));
    assertEquals(served.get(), file.length());
    int size = sizes.get(1);
    assertTrue("sound size " + size, size >= 76 && size <= 77);
    byte[] spectrum = spectra.get(1);
    int peak = 0;
    // Band 0 is the starting candidate, and the strict > keeps the first of any equal maxima.
    for (int k = 1; k < spectrum.length; k++) {
      if (spectrum[k] > spectrum[peak]) peak = k;
    }
    // spectrum.length bands cover 0..8000 Hz, so 1 kHz is band length / 8.
    assertEquals(spectrum.length / 8, peak);
  }

  /**
   * Up to 400 polls of about 10 ms each, roughly 4 s, then a final assert fails with "timed out".
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
