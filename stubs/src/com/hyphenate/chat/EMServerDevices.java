package com.hyphenate.chat;

/**
 * Part of the Hyphenate IM stand-in: another device, a client this process doesn't run, logging in
 * to an account. As the IM server keeps one device an account, the client here that is logged in
 * with it is disconnected with USER_LOGIN_ANOTHER_DEVICE (206) and logged out.
 */
public final class EMServerDevices {
    private EMServerDevices() {
    }

    /** Logs {@code user} in on another device; 0, or why the login is refused. */
    public static int login(String user, String password) {
        int error = EMServer.login(user, password);
        if (error == 0) EMClient.getInstance().loggedInElsewhere(user);
        return error;
    }
}
