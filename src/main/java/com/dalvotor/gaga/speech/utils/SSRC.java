package com.dalvotor.gaga.speech.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sample-rate converter for little-endian signed PCM, as PcmSampleRateUtil calls it: reads the
 * input at sfrq, writes it at dfrq. Each output frame averages the input frames it covers (a
 * box low-pass when lowering the rate) or interpolates between two (when raising it). Only
 * 16-bit samples (bps = dbps = 2) are read and written; length, att, dither and twopass change
 * nothing here.
 */
public class SSRC {

    public SSRC(InputStream fpi, OutputStream fpo, int sfrq, int dfrq, int bps, int dbps, int nch,
                int length, double att, int dither, boolean twopass) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = fpi.read(buf)) != -1; ) all.write(buf, 0, n);
        byte[] in = all.toByteArray();
        int frames = in.length / (2 * nch);
        int outFrames = (int) ((long) frames * dfrq / sfrq);
        double step = (double) sfrq / dfrq;
        byte[] out = new byte[outFrames * 2 * nch];
        for (int o = 0; o < outFrames; o++) {
            double pos = o * step;
            int first = (int) pos;
            for (int c = 0; c < nch; c++) {
                double value;
                if (step > 1) {
                    int last = Math.min(frames, (int) (pos + step));
                    long sum = 0;
                    for (int f = first; f < last; f++) sum += sample(in, f, c, nch);
                    value = (double) sum / Math.max(1, last - first);
                } else {
                    int next = Math.min(frames - 1, first + 1);
                    double t = pos - first;
                    value = sample(in, first, c, nch) * (1 - t) + sample(in, next, c, nch) * t;
                }
                int s = (int) Math.round(value);
                int at = (o * nch + c) * 2;
                out[at] = (byte) s;
                out[at + 1] = (byte) (s >> 8);
            }
        }
        fpo.write(out);
        fpo.close();
        fpi.close();
    }

    private static int sample(byte[] in, int frame, int channel, int nch) {
        int at = (frame * nch + channel) * 2;
        return (short) ((in[at] & 0xff) | (in[at + 1] << 8));
    }
}
