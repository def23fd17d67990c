// Stands in for okhttp3.OkHttpClient (obfuscated h.z); hands on to the real okhttp3 client.
package h;

import okhttp3.OkHttpClient;

public class z {
    final OkHttpClient client = new OkHttpClient();
    private final p dispatcher = new p(client.dispatcher());

    /** newCall */
    public f_2 w(c0 request) {
        return new f_2(client.newCall(request.request));
    }

    /** dispatcher */
    public p n() {
        return dispatcher;
    }
}
