package com.dalvotor.gaga.base.sys.location;

/**
 * The result of a location request: the address and its parts, or a failure.
 */
public interface LocationCallBack {
    void locationSuccess(String address, double latitude, double longitude, String country, String province, String city);

    void locationFail();
}
