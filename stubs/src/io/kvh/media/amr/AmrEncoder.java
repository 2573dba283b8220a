package io.kvh.media.amr;

/**
 * Stand-in for the android-amr AmrEncoder (not served; the real encoder is native): no AMR
 * encoding here; encode writes nothing and answers 0 bytes.
 */
public final class AmrEncoder {
    public enum Mode { MR475, MR515, MR59, MR67, MR74, MR795, MR102, MR122, MRDTX }

    private AmrEncoder() {
    }

    public static void init(int dtx) {
    }

    public static int encode(int mode, short[] in, byte[] out) {
        return 0;
    }
}
