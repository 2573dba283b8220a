package com.microsoft.cognitiveservices.speech;

/** Stand-in for the Speech SDK's ResultReason (the served SDK is native). */
public enum ResultReason { NoMatch, Canceled, RecognizedSpeech, SynthesizingAudioCompleted }
