// Stands in for okhttp3.Request and Request.Builder (obfuscated h.c0, h.c0.a); hands on to the real ones.
package h;

import okhttp3.Request;

public class c0 {
    final Request request;

    c0(Request request) {
        this.request = request;
    }

    /** tag */
    public Object i() {
        return request.tag();
    }

    public static class a {
        private final Request.Builder builder = new Request.Builder();

        /** addHeader */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** header */
        public a e(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** post */
        public a c(d0 body) {
            builder.post(body.body);
            return this;
        }

        /** put */
        public a h(d0 body) {
            builder.put(body.body);
            return this;
        }

        /** headers: replaces every header set before */
        public a h(t headers) {
            builder.headers(headers.headers);
            return this;
        }

        /** patch */
        public a i(d0 body) {
            builder.patch(body.body);
            return this;
        }

        /** tag */
        public a l(Object tag) {
            builder.tag(tag);
            return this;
        }

        /** url */
        public a m(String url) {
            builder.url(url);
            return this;
        }

        /** build */
        public c0 b() {
            return new c0(builder.build());
        }
    }
}
