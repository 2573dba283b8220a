package es.dmoral.toasty;

/**
 * Stand-in for Toasty (not served): only its global Config is called (allowQueue); the app shows
 * its toasts through its own helpers.
 */
public final class Toasty {
    private static boolean allowQueue = true;

    private Toasty() {
    }

    public static final class Config {
        private boolean allowQueue = Toasty.allowQueue;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
        }
    }
}
