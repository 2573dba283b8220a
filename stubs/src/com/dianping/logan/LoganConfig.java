package com.dianping.logan;

/** Stand-in for Logan's LoganConfig (not served): where Logan keeps its buffer and its day files, and the key. */
public class LoganConfig {
    String cachePath, path;
    byte[] encryptKey16, encryptIV16;

    public static class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            config.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            config.encryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            config.encryptIV16 = iv;
            return this;
        }

        public LoganConfig build() {
            return config;
        }
    }
}
