/*
 * Holds a speech recognition response: an int error number with its message, a list of result
 * strings, and the sn and corpus_no strings. Each is reached through plain getters and setters
 * that neither check nor convert values.
 */
package com.dalvotor.gaga.data.model.pojo.baidu;

import java.util.List;

/**
 * 百度语音识别
 */

public class AsrModel {

    private String corpus_no;
    private String err_msg;
    private int err_no;
    /**
     * Stays null until setResult is called, so callers check it before indexing.
     */
    private List<String> result;
    private String sn;

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public List<String> getResult() {
        return result;
    }

    public String getSn() {
        return sn;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
