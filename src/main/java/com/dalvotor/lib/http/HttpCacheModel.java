package com.dalvotor.lib.http;

/**
 * How a request uses the disk cache (the modes of the HTTP library behind IHttpProcessor).
 */
public enum HttpCacheModel {
    /** Network only, nothing cached. */
    NO_CACHE,
    /** As the HTTP protocol's own cache headers say. */
    DEFAULT,
    /** Network first; the cache when the network fails. */
    FIRSTREMOTE,
    /** Cache first; the network when there is no cache. */
    FIRSTCACHE,
    /** Network only, the answer cached. */
    ONLYREMOTE,
    /** Cache only. */
    ONLYCACHE,
    /** The cache, then the network as well. */
    CACHEANDREMOTE,
    /** The cache, then the network only when its answer differs. */
    CACHEANDREMOTEDISTINCT
}
