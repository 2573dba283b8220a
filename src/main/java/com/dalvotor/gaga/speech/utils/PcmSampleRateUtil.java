/*
 * Resamples a raw PCM file from 16000 Hz to 8000 Hz with SSRC. The SSRC constructor does the work,
 * and the listener is told of the result synchronously on the calling thread.
 */
package com.dalvotor.gaga.speech.utils;

import com.dalvotor.gaga.speech.listener.TransformListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PcmSampleRateUtil {

    public static void convertSampleRate16To8(String pcmFilePath, String pcmTargetFilePath, TransformListener transformListener) {

        File file = new File(pcmFilePath);
        File targetFile = new File(pcmTargetFilePath);
        try {
            FileInputStream is = new FileInputStream(file);
            FileOutputStream oa = new FileOutputStream(targetFile);
            // The work happens inside the constructor; the object itself is not kept.
            new SSRC(is, oa, 16000, 8000, 2, 2, 1, Integer.MAX_VALUE, 0.0, 0, true);

            // Reached only if SSRC returns without throwing an IOException; the target path is
            // reported as given.
            transformListener.transformFinish(pcmTargetFilePath);
        } catch (FileNotFoundException e) {
            transformListener.transformFail(e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            transformListener.transformFail(e.getMessage());

            e.printStackTrace();
        }
    }
}
