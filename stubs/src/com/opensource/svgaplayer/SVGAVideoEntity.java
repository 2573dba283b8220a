package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's SVGAVideoEntity (not served; the renderer is not rebuilt): a downloaded SVGA file's bytes. */
public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
