package com.xiaomi.mipush.sdk;

import java.util.List;

/** Stand-in for Xiaomi's MiPushCommandMessage (not served): a command's name, arguments, result code (0 is success) and reason. */
public class MiPushCommandMessage {
    private String command, reason;
    private List<String> commandArguments;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }
}
