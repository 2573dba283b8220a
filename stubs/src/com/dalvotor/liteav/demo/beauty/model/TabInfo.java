package com.dalvotor.liteav.demo.beauty.model;

/** Stand-in of the beauty kit: a tab of the beauty panel (beauty, filter, ...). */
public class TabInfo {
}
