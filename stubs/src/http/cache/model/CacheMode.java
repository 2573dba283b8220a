package http.cache.model;

/**
 * Stand-in for RxEasyHttp's CacheMode (not served): where a request's answer comes from.
 * NO_CACHE and DEFAULT: the network only, nothing cached; ONLYREMOTE: the network, and the answer
 * is cached; ONLYCACHE: the cache only; FIRSTREMOTE: the network, the cache when it fails;
 * FIRSTCACHE: the cache, the network when nothing is cached; CACHEANDREMOTE: the cache first (if
 * any), then the network; CACHEANDREMOTEDISTINCT: the same, but a network answer equal to the
 * cached one is not delivered again.
 */
public enum CacheMode {
    NO_CACHE, DEFAULT, FIRSTREMOTE, FIRSTCACHE, ONLYREMOTE, ONLYCACHE, CACHEANDREMOTE, CACHEANDREMOTEDISTINCT
}
