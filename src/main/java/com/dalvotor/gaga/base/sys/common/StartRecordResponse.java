package com.dalvotor.gaga.base.sys.common;

/**
 * The parameters a web page gives when it asks the app to start recording.
 */
public class StartRecordResponse {
    private String sampleRate;

    public String getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }
}
