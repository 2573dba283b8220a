package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMMessageBody (the served SDK is native): the content of a message. */
public abstract class EMMessageBody implements Cloneable {
    /** The recipient's copy of this body. */
    EMMessageBody copy() {
        try {
            return (EMMessageBody) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
