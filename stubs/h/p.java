// Stands in for okhttp3.Dispatcher (returned by h.z.n()); hands on to the real dispatcher.
package h;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;

public class p {
    private final Dispatcher dispatcher;

    p(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** queuedCalls */
    public List<f_2> i() {
        return wrap(dispatcher.queuedCalls());
    }

    /** runningCalls */
    public List<f_2> j() {
        return wrap(dispatcher.runningCalls());
    }

    private static List<f_2> wrap(List<Call> calls) {
        List<f_2> list = new ArrayList<>();
        for (Call call : calls) list.add(new f_2(call));
        return list;
    }
}
