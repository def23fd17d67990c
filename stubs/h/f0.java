// Stands in for okhttp3.ResponseBody (returned by h.e0.b()); hands on to the real one.
package h;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class f0 {
    private final ResponseBody body;

    f0(ResponseBody body) {
        this.body = body;
    }

    /** contentType */
    public y y() {
        MediaType mediaType = body.contentType();
        return mediaType == null ? null : y.e(mediaType.toString());
    }

    /** byteStream */
    public InputStream b() {
        return body.byteStream();
    }

    /** string */
    public String A() throws IOException {
        return body.string();
    }
}
