// Stands in for okhttp3.RequestBody (obfuscated h.d0); hands on to the real one.
package h;

import okhttp3.RequestBody;

public class d0 {
    final RequestBody body;

    private d0(RequestBody body) {
        this.body = body;
    }

    /** RequestBody.create(MediaType, String) */
    public static d0 c(y contentType, String content) {
        return new d0(RequestBody.create(contentType.mediaType, content));
    }
}
