/*
 * Stand-in for the app's backend.
 */
package com.dalvotor.gaga.stubserver;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(Store s) {
    }
}
