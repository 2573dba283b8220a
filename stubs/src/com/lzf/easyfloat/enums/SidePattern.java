package com.lzf.easyfloat.enums;

/** Stand-in for EasyFloat's SidePattern (not served): where a dragged float window settles. */
public enum SidePattern { DEFAULT, LEFT, RIGHT, TOP, BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL }
