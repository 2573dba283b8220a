package com.vivo.push.model;

/** Stand-in for vivo push's UPSNotificationMessage (not served): a clicked notification, handed on as it is. */
public class UPSNotificationMessage {
}
