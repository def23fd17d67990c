// Stands in for the Qiniu SDK's upload Configuration under its obfuscated name `d.c`; the builder is `c.b`.
package d.c.a.d;

public class c_2 {
    final int connectTimeout;
    final int responseTimeout;

    private c_2(b builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class b {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** connectTimeout, in seconds */
        public b t(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** responseTimeout, in seconds */
        public b u(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** useHttps: files go to the app's own server at its configured address, so this changes nothing. */
        public b w(boolean useHttps) {
            return this;
        }

        /** useConcurrentResumeUpload: each file goes up whole in one request, so this changes nothing. */
        public b v(boolean concurrent) {
            return this;
        }

        /** concurrentTaskCount: see v. */
        public b s(int count) {
            return this;
        }

        /** zone: files go to the app's own server whatever the zone. */
        public b x(d.c.a.b.c_2 zone) {
            return this;
        }

        /** build */
        public c_2 r() {
            return new c_2(this);
        }
    }
}
