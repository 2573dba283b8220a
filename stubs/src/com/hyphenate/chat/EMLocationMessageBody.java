package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMLocationMessageBody (the served SDK is native): an address and its coordinates. */
public class EMLocationMessageBody extends EMMessageBody {
    private final String address;
    private final double latitude, longitude;

    public EMLocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
