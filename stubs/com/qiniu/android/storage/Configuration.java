// Stands in for the Qiniu SDK's upload Configuration and its Builder.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** In seconds. */
        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** In seconds. */
        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** Files go to the app's own server at its configured address, so this changes nothing. */
        public Builder useHttps(boolean useHttps) {
            return this;
        }

        /** Each file goes up whole in one request, so this changes nothing. */
        public Builder useConcurrentResumeUpload(boolean concurrent) {
            return this;
        }

        /** See useConcurrentResumeUpload. */
        public Builder concurrentTaskCount(int count) {
            return this;
        }

        /** Files go to the app's own server whatever the zone. */
        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
