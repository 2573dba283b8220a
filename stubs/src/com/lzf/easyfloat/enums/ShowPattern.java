package com.lzf.easyfloat.enums;

/** Stand-in for EasyFloat's ShowPattern (not served): when a float window shows. */
public enum ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
