/*
 * Encodes a WAV file to AMR with AmrEncoder. The whole file is read into 320-byte chunks first,
 * and each chunk is encoded at the MR122 mode after the AMR header. wav2amr runs convertAMR on a
 * new thread, and convertAMR reports through the listener on whichever thread calls it.
 */
package com.dalvotor.gaga.speech.utils;

import com.dalvotor.gaga.speech.listener.TransformListener;

import io.kvh.media.amr.AmrEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class Wav2AmrUtil {

    public static void convertAMR(String wavPath, String amrPath, TransformListener transformListener) {
        int type;
        try {
            type = 0;
            AmrEncoder.init(type);
            File wavfile = new File(wavPath);
            List<short[]> in_datas = new ArrayList<short[]>();// 要传入的数据
            // 320 bytes hold 160 16-bit samples, which is one 20 ms frame at 8000 Hz, the frame
            // size the encoder takes.
            int part = 320;// 被切数据为320B数据
            FileInputStream wavin = new FileInputStream(wavfile);
            FileOutputStream wavout = new FileOutputStream(amrPath);
            // AMR files begin with this text header before the first frame.
            byte[] amrData = "#!AMR\n".getBytes();// 要输出的AMR数据
            wavout.write(amrData);
            /** 获取wav的数据 */
            byte[] temp_data = new byte[part];// 实际的wav数据
            // Reads from byte 0 of the file, so the WAV header bytes are fed to the encoder along
            // with the samples.
            while (wavin.read(temp_data, 0, part) > 0) {
                short[] shorts = new short[temp_data.length / 2];
                // WAV samples are little-endian, so the bytes are decoded in that order into 160
                // shorts.
                ByteBuffer.wrap(temp_data).order(ByteOrder.LITTLE_ENDIAN)
                        .asShortBuffer().get(shorts);
                in_datas.add(shorts);
            }
            /** 转码 */
            for (int i = 0; i < in_datas.size(); i++) {
                int mode = AmrEncoder.Mode.MR122.ordinal();
                // 320 output bytes is far more than one MR122 frame needs, so the encoder always
                // has room.
                byte[] buffer = new byte[in_datas.get(i).length * 2];// 放置转码后的数据
                int encododBtyes = AmrEncoder.encode(mode, in_datas.get(i),
                        buffer);
                // A frame is written only if the encoder returns a positive byte count; other
                // frames are skipped.
                if (encododBtyes > 0) {
                    byte[] encodeBy = new byte[encododBtyes];
                    System.arraycopy(buffer, 0, encodeBy, 0, encododBtyes);
                    wavout.write(encodeBy, 0, encododBtyes);
                }
            }
            wavout.close();
            wavin.close();
            transformListener.transformFinish(amrPath);
            System.out.println("convert success ... " + amrPath);
        } catch (Exception e) {
            transformListener.transformFail(e.getMessage());
            e.printStackTrace();
        }

    }


    public static void wav2amr(String inpath, String outpath, TransformListener transformListener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener is called on this new thread, not the caller's.
                convertAMR(inpath, outpath, transformListener);
            }
        }).start();
    }
}
