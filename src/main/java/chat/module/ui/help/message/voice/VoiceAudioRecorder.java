/*
 * Captures microphone audio as 16 kHz mono 16-bit PCM and hands it to the speech SDK through the
 * pull-stream callback, copying every chunk it hands over into a .pcm file. startRecording must
 * run first: it builds the file names from the chat partner and the current time, opens the file
 * stream and starts the AudioRecord. Each read() then pulls from that recorder and appends to the
 * file, so the file grows only as fast as read() is called. stopRecoding, which close() also
 * calls, releases the recorder and reports the length in seconds, while discardRecording releases
 * it and deletes the file.
 */
package chat.module.ui.help.message.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;

import com.hyphenate.util.PathUtil;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

public class VoiceAudioRecorder extends PullAudioInputStreamCallback {

    /**
     * Null until startRecording and again after stop or discard; read() checks it to tell whether
     * a session is active.
     */
    public AudioRecord audioRecord;
    public OutputStream outputStream;
    /**
     * Whole seconds of the last recording that left a non-empty file, set by stopRecoding.
     */
    public int voiceSeconds = 0;

    /**
     * Becomes true only after AudioRecord.startRecording returns; a failed start leaves it false.
     */
    private boolean recording = false;
    private File voiceFile;
    private long startTime;
    private Thread recordThread;
    private String pcmFileName =null;
    /**
     * Set by startRecording together with the amr and wav names, but only the .pcm file is written
     * in this class.
     */
    private String pcm8FileName=null;
    private String amrFileName=null;
    private String wavFileName=null;
    private Handler handler;
    public static final String TAG = "voice";


    public  static final String PCM_SUFFIX = ".pcm";

    public VoiceAudioRecorder(Handler handler) {
        this.handler = handler;
    }

    /**
     * Each sample becomes two bytes, so n shorts give 2n bytes; for example 0x1234 becomes 0x34
     * then 0x12.
     */
    private byte[] shortsToBytes(short[] s) {
        byte[] bytes = new byte[s.length * 2];
        // little-endian: low byte first, then high byte
        int iL = 0;
        for (int i = 0; i < s.length; i++) {
            bytes[iL++] = (byte) (s[i] & 0x00FF);
            bytes[iL++] = (byte) ((s[i] >> 8) & 0x00FF);
        }
        return bytes;
    }

    public static short[] bytesToShort(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // An odd trailing byte is dropped by the integer division, so 5 bytes yield 2 shorts.
        short[] array = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(array);
        return array;
    }

    @Override
    public void close() {
        // Closing the pull stream runs the same cleanup and duration logic as stopRecoding.
        stopRecoding();
    }

    /**
     * Stops and frees the recorder, closes the file and deletes it; does nothing when no recorder
     * exists.
     */
    public void discardRecording() {
        Log.e(TAG, "discardRecording");
        if (audioRecord != null) {
            try {
                // stop() throws IllegalStateException on a recorder that never initialized;
                // ignoring it lets release still run.
                try {
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                }
                audioRecord.release();
                audioRecord = null;
                if (recordThread != null) {
                    recordThread.interrupt();
                }
                closeOutputStream();
                if (voiceFile != null && voiceFile.exists() && !voiceFile.isDirectory()) {
                    voiceFile.delete();
                }
            } catch (RuntimeException e) {
            }
            // Cleared even if cleanup threw, because any RuntimeException is swallowed above.
            recording = false;
        }
    }


    private void closeOutputStream() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Frees the native recorder if neither stop nor discard ran.
        if (audioRecord != null) {
            audioRecord.release();
        }
    }

    /**
     * Like the other path getters, joins the voice directory with a name set by startRecording;
     * before that the name part reads "null".
     */
    public String getVoiceFileAmrPath() {
        return PathUtil.getInstance().getVoicePath() + "/" + amrFileName;
    }


    public String getVoiceFileName(String uid) {
        Time t = new Time();
        t.setToNow(); // 取得系统时间
        // Keeps the first 15 characters of Time.toString(): the compact date, a T, and the time to
        // the second.
        return uid + t.toString().substring(0, 15);
    }

    public String getVoiceFilePath() {
        return PathUtil.getInstance().getVoicePath() + "/" + pcmFileName;
    }

    public String getVoiceFileWavPath() {
        return PathUtil.getInstance().getVoicePath() + "/" + wavFileName;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public String getVoice_8_FilePath() {
        return  PathUtil.getInstance().getVoicePath() + "/" + pcm8FileName;
    }



    public boolean isRecording() {
        return recording;
    }

    @Override
    public int read(byte[] bytes) {
        if (audioRecord != null) {
            long ret = audioRecord.read(bytes, 0, bytes.length);
            try {
                // Only positive counts are written; a write failure is logged and the audio still
                // goes back to the caller.
                if (ret > 0) {
                    outputStream.write(bytes, 0, (int) ret);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return (int) ret;
        }

        // Once the recorder is gone, reads after stop or discard deliver no audio.
        return 0;
    }




    @SuppressLint("MissingPermission")
    public String startRecording(String username, String toChatUsername, Context context) {
        // Each name comes from its own getVoiceFileName call on toChatUsername plus its suffix.
        voiceFile = null;
        pcmFileName = getVoiceFileName(toChatUsername) + PCM_SUFFIX;
        pcm8FileName = getVoiceFileName(toChatUsername) + "_8.pcm";
        amrFileName = getVoiceFileName(toChatUsername) + ".amr";
        wavFileName=getVoiceFileName(toChatUsername) + ".wav";
        String fileName = getVoiceFilePath();
        voiceFile = new File(fileName);
        try {
                   outputStream = new FileOutputStream(voiceFile);
            // 16 kHz, mono, 16-bit PCM
            int bufferSize =
                    AudioRecord.getMinBufferSize(
                            16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord =
                    new AudioRecord(
                            MediaRecorder.AudioSource.MIC,
                            16000,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize);


            audioRecord.startRecording();
            recording = true;

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "prepare() failed");
        }
        startTime = new Date().getTime();
        Log.d(TAG, "start voice recording to file:" + voiceFile.getAbsolutePath());
        return voiceFile.getAbsolutePath();
    }

    public int stopRecoding() {
        Log.e(TAG, "stopRecoding");
        // Returns 0 with no side effects when no session is active.
        if (audioRecord != null) {
            recording = false;

            audioRecord.stop();
            audioRecord.release();
            // Nulling the recorder makes later read() calls return 0 before the file stream is
            // closed.
            audioRecord = null;
            if (recordThread != null) {
                recordThread.interrupt();
            }
            closeOutputStream();
            // 401: invalid or empty recording file
            if (voiceFile != null && voiceFile.exists() && voiceFile.isFile()) {
                if (voiceFile.length() == 0) {
                    voiceFile.delete();
                    return 401;
                } else {
                    // The long difference is cast to int before dividing, so 2500 ms gives 2 and
                    // anything under one second gives 0.
                    int seconds = (int) (new Date().getTime() - startTime) / 1000;
                    voiceSeconds = seconds;
                    Log.e(TAG, "voice recording finished. seconds:" + seconds + " file length:" + voiceFile.length());
                    return seconds;
                }
            }

            // A missing file or a directory at the path also returns 401.
            return 401;
        }
        return 0;
    }


}
