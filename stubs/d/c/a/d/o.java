// Stands in for the Qiniu SDK's UpCompletionHandler under its obfuscated name `d.o`: told how one upload ended.
package d.c.a.d;

import org.json.JSONObject;

import d.c.a.c.d_2;

public interface o {
    void a(String key, d_2 info, JSONObject response);
}
