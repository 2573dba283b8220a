/*
 * start() opens the microphone on the caller's thread and hands it to a worker thread. The worker
 * copies raw buffers into the file for as long as the shared recording token is still its own, and
 * stop() just clears that token. Each start() makes a new token, so a worker left over from an
 * earlier recording exits instead of writing on. The worker also works out loudness and a spectrum
 * from every buffer and posts them to the main thread, and at the end it posts the file.
 */
package com.dalvotor.lib.audio;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.audio.recorder.listener.RecordFftDataListener;
import com.dalvotor.lib.audio.recorder.listener.RecordResultListener;
import com.dalvotor.lib.audio.recorder.listener.RecordSoundSizeListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Records the microphone (mono) with AudioRecord into a new file in the record folder, one file
 * a start()/stop() pair. While recording, each buffer read is reported to the sound size and
 * FFT listeners; after stop() the finished file goes to the result listener. All listeners are
 * called on the main thread.
 */
public class RecordManager {

    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only for the cache-dir fallback in start(), so init() must come before any start() made
     * with no record folder set.
     */
    private Application context;
    private boolean showLog;
    private String recordDir;
    private RecordConfig recordConfig = new RecordConfig();
    private RecordSoundSizeListener soundSizeListener;
    private RecordResultListener resultListener;
    private RecordFftDataListener fftDataListener;
    /** The running recording's token, null when none runs; stop() clears it. */
    private final AtomicReference<Object> recording = new AtomicReference<>();

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        this.recordConfig = recordConfig;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.soundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        this.fftDataListener = listener;
    }

    /** Starts a new recording; does nothing while one is running. */
    public synchronized void start() {
        if (recording.get() != null) {
            log("already recording");
            return;
        }
        // Read once so that the buffer size, the AudioRecord and the worker all use the same
        // config even if changeRecordConfig() runs meanwhile.
        RecordConfig config = recordConfig;
        int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, config.getEncodingConfig());
        // getMinBufferSize returns a negative error code for a rate or encoding the device cannot
        // record.
        if (bufferSize <= 0) {
            log("unsupported config: " + config.getSampleRate() + " Hz, encoding " + config.getEncodingConfig());
            return;
        }
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, config.getEncodingConfig(), bufferSize);
        // The constructor does not throw when the microphone is busy or denied; the uninitialized
        // state shows it, and the object must still be released.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            log("microphone unavailable");
            audioRecord.release();
            return;
        }
        File dir = recordDir != null ? new File(recordDir) : context.getCacheDir();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, name + config.getFormat().getExtension());
        // record() compares this token by identity, never by value.
        Object token = new Object();
        recording.set(token);
        audioRecord.startRecording();
        new Thread(() -> record(token, audioRecord, config, bufferSize, file), TAG).start();
    }

    /** Ends the running recording; its file then goes to the result listener. */
    public void stop() {
        // Does not wait: the worker sees the change after its current read returns, so the result
        // arrives later. With nothing recording, it changes nothing.
        recording.set(null);
    }

    private void record(Object token, AudioRecord audioRecord, RecordConfig config, int bufferSize, File file) {
        byte[] buffer = new byte[bufferSize];
        boolean eightBit = config.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT;
        boolean written = false;
        file.getParentFile().mkdirs();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            while (recording.get() == token) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A negative read is an error code. Breaking out still sets written, so the bytes
                // recorded so far are reported as a result.
                if (read < 0) {
                    log("microphone read failed: " + read);
                    break;
                }
                if (read == 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                double[] samples = toSamples(buffer, read, eightBit);
                int soundSize = soundSize(samples);
                byte[] fft = fft(samples);
                // The listeners are read when the post runs, so one cleared in the meantime is
                // skipped.
                mainHandler.post(() -> {
                    if (soundSizeListener != null) {
                        soundSizeListener.onSoundSize(soundSize);
                    }
                    if (fftDataListener != null) {
                        fftDataListener.onFftData(fft);
                    }
                });
            }
            // Skipped when writing fails, so an IOException gives no result callback.
            written = true;
        } catch (IOException e) {
            log("cannot write " + file + ": " + e);
        } finally {
            // Clears the state when the worker ends on its own, yet never wipes a token that a
            // newer start() has set.
            recording.compareAndSet(token, null);
            audioRecord.stop();
            audioRecord.release();
        }
        if (written) {
            log("recorded " + file.length() + " bytes to " + file);
            mainHandler.post(() -> {
                if (resultListener != null) {
                    resultListener.onResult(file);
                }
            });
        }
    }

    /** Samples scaled to the 16-bit range. */
    private static double[] toSamples(byte[] buffer, int length, boolean eightBit) {
        double[] samples = new double[eightBit ? length : length / 2];
        for (int i = 0; i < samples.length; i++) {
            // 8-bit PCM is unsigned around 128, and the shift scales it: 0xFF gives 127 << 8 =
            // 32512, and 0x00 gives -32768.
            samples[i] = eightBit ? ((buffer[i] & 0xff) - 128) << 8
                    : (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
        }
        return samples;
    }

    /** Loudness in dB of the mean power, 0 for silence. */
    private static int soundSize(double[] samples) {
        double sum = 0;
        for (double sample : samples) {
            sum += sample * sample;
        }
        double power = samples.length == 0 ? 0 : sum / samples.length;
        // Powers under 1 give 0, which keeps log10 from going negative; a constant 32767 gives a
        // power of about 1.07e9, so the result is 90.
        return power < 1 ? 0 : (int) (10 * Math.log10(power));
    }

    /** Magnitudes of the first power-of-two samples' spectrum, 0..127, by radix-2 FFT. */
    private static byte[] fft(double[] samples) {
        // The largest power of two not above the sample count, and at least 2. For example, 1000
        // samples use only the first 512, and 0 or 1 samples are zero-padded to 2.
        int n = Integer.highestOneBit(Math.max(samples.length, 2));
        double[] re = new double[n];
        double[] im = new double[n];
        System.arraycopy(samples, 0, re, 0, Math.min(n, samples.length));
        // Bit-reversal reordering: j holds i's bit-reversed index and is stepped by adding one
        // from the top bit. For n = 8, index 1 swaps with 4 and index 3 with 6.
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double swap = re[i];
                re[i] = re[j];
                re[j] = swap;
            }
        }
        // Each stage merges pairs of len/2-point transforms using the twiddle factor
        // e^(-2πik/len).
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int start = 0; start < n; start += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k);
                    double wi = Math.sin(angle * k);
                    int a = start + k;
                    int b = a + len / 2;
                    double tr = re[b] * wr - im[b] * wi;
                    double ti = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
        // The spectrum of a real input is mirrored, so only the lower half is kept.
        byte[] magnitudes = new byte[n / 2];
        for (int k = 0; k < n / 2; k++) {
            // Dividing by n/2 turns a bin into the amplitude of its sine, and /32768 * 127 then
            // maps full scale to 127. Larger values, such as a strong DC bin, are clamped.
            double magnitude = Math.hypot(re[k], im[k]) / (n / 2) / 32768 * 127;
            magnitudes[k] = (byte) Math.min(127, Math.round(magnitude));
        }
        return magnitudes;
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
