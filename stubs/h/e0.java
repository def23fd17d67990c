// Stands in for okhttp3.Response (obfuscated h.e0); hands on to the real one.
package h;

import okhttp3.Response;

public class e0 {
    private final Response response;

    e0(Response response) {
        this.response = response;
    }

    /** isSuccessful */
    public boolean D() {
        return response.isSuccessful();
    }

    /** code */
    public int x() {
        return response.code();
    }

    /** body */
    public f0 b() {
        return response.body() == null ? null : new f0(response.body());
    }

    public void close() {
        response.close();
    }
}
