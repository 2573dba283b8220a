package com.dalvotor.gaga.base.sys.view.snowingview.utils;

import java.util.Random;

/**
 * A random whole number in [min, max).
 */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    public static int nextInt(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min);
    }
}
