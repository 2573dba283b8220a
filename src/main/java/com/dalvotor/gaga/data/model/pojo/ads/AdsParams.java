package com.dalvotor.gaga.data.model.pojo.ads;

import java.util.HashMap;

/**
 * The extras that an ad which opens a screen (adMode 2, className) hands to that screen, as the
 * server sends them: name to value.
 */
public class AdsParams extends HashMap<String, Object> {
}
