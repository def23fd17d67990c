// Stands in for okhttp3.MediaType (obfuscated h.y); hands on to the real one.
package h;

import okhttp3.MediaType;

public class y {
    final MediaType mediaType;

    private y(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** MediaType.parse; null when the text is no media type */
    public static y e(String string) {
        MediaType mediaType = MediaType.parse(string);
        return mediaType == null ? null : new y(mediaType);
    }

    /** type */
    public String g() {
        return mediaType.type();
    }
}
