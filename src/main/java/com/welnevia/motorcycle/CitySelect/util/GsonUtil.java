package com.welnevia.motorcycle.CitySelect.util;

import com.welnevia.motorcycle.util.JsonUtils;

public class GsonUtil {

    /**
     * Parses json into a cls bean; null when json is empty or not valid.
     */
    public static <T> T getBean(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }
}
