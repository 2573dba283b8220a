package com.dalvotor.liteav.demo.beauty.model;

/** Stand-in of the beauty kit: one item of a beauty panel tab. */
public class ItemInfo {
}
