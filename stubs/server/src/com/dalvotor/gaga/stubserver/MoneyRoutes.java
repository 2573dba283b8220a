/*
 * Stand-in for the app's backend.
 */
package com.dalvotor.gaga.stubserver;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(Store s) {
    }
}
