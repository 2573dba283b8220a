/*
 * Wraps raw 16-bit mono PCM in a WAV header on a new background thread. The first pass reads the
 * source only to total its byte length. That total fills the header, and a second pass copies the
 * bytes after it. The result or any exception message goes to the TransformListener from that
 * background thread.
 */
package com.dalvotor.gaga.speech.utils;

import com.dalvotor.gaga.speech.listener.TransformListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Pcm2Wav {

    public static void pcm2wav(final String  src, final String target, final int sampleRate, TransformListener transformListener)  {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileInputStream fos = new FileInputStream(src); // source file
                    FileOutputStream fileOutputStream = new FileOutputStream(target); // target file
                    byte[] buffer = new byte[4096]; //数据缓冲区
                    int at = 0; //数据总长度
                    // This first pass only counts bytes, because the header must carry the data
                    // length before any sample is written.
                    int readLength = fos.read(buffer); //获取数据长度int

                    while (readLength != -1) {
                        at += readLength;
                        readLength = fos.read(buffer);
                    }

                    fos.close();
                    WaveHeader wh = new WaveHeader();
                    // The RIFF size is the data plus the 36 header bytes that follow the size
                    // field; e.g. 16000 data bytes give 16036.
                    wh.fileLength = at + 36;
                    wh.FmtHdrLeth = 16;
                    wh.BitsPerSample = 16;
                    wh.Channels = 1;
                    wh.FormatTag = 0x0001;  //pcm
                    wh.SamplesPerSec = sampleRate;
                    // With one channel at 16 bits, BlockAlign = 1 * 16 / 8 = 2 bytes per frame.
                    wh.BlockAlign = (short)(wh.Channels * wh.BitsPerSample / 8);
                    // At 8000 Hz this gives 2 * 8000 = 16000 bytes per second.
                    wh.AvgBytesPerSec = wh.BlockAlign * wh.SamplesPerSec;
                    wh.DataHdrLeth = at;
                    byte[] head = wh.getHeader();
                    fileOutputStream.write(head, 0, head.length); //写入到新文件
                    // Reopens the source from the start, because the first stream was read to the
                    // end and closed.
                    FileInputStream fileInputStreami = new FileInputStream(src); // source file
                    readLength = fileInputStreami.read(buffer);
                    while (readLength != -1) {
                        fileOutputStream.write(buffer, 0, readLength);
                        readLength = fileInputStreami.read(buffer);
                    }
                    fileInputStreami.close();
                    fileOutputStream.close();
                    // Called on the worker thread, so listeners that update UI must switch threads
                    // themselves.
                    transformListener.transformFinish(target);
                } catch (Exception e) {
                    transformListener.transformFail(e.getMessage());
                }
            }
        }).start();

    }
}
