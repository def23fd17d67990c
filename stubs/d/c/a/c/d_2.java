// Stands in for the Qiniu SDK's ResponseInfo (how an upload ended) under its obfuscated name `c.d`.
package d.c.a.c;

public class d_2 {
    private final int statusCode;
    private final String error;

    public d_2(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** isOK: the server took the file. */
    public boolean m() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
