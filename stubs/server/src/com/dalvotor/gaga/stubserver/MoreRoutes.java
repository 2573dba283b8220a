/*
 * Stand-in for the app's backend.
 */
package com.dalvotor.gaga.stubserver;

final class MoreRoutes {
    private MoreRoutes() {
    }

    static void register(Store s) {
    }
}
