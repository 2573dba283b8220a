package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's SessionEventArgs (the served SDK is native): a recognition session started or stopped. */
public class SessionEventArgs {
}
