// Stands in for okhttp3.Call (obfuscated h.f_2); hands on to the real call.
package h;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class f_2 {
    private final Call call;

    f_2(Call call) {
        this.call = call;
    }

    /** enqueue */
    public void h(final g_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.b(f_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.a(f_2.this, new e0(response));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }

    public c0 request() {
        return new c0(call.request());
    }
}
