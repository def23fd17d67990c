// Stands in for okhttp3.Headers and Headers.Builder (obfuscated h.t, h.t.a); hands on to the real ones.
package h;

import okhttp3.Headers;

public class t {
    final Headers headers;

    private t(Headers headers) {
        this.headers = headers;
    }

    public static class a {
        private final Headers.Builder builder = new Headers.Builder();

        /** add; values may be non-ASCII (postForm sends a WeChat nickname as a header), they travel as UTF-8 */
        public a a(String name, String value) {
            builder.addUnsafeNonAscii(name, value);
            return this;
        }

        /** build */
        public t b() {
            return new t(builder.build());
        }
    }
}
