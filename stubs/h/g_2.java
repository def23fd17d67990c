// Stands in for okhttp3.Callback (obfuscated h.g_2): b = onFailure, a = onResponse.
package h;

import java.io.IOException;

public interface g_2 {
    void b(f_2 call, IOException e);

    void a(f_2 call, e0 response) throws IOException;
}
