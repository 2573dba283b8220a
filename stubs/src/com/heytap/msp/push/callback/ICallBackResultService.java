package com.heytap.msp.push.callback;

/** Stand-in for OPPO push's ICallBackResultService (not served): told the registration's result. */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
