package com.dallatia.camviewplus.utils.deepcopy;

import com.google.gson.Gson;

/**
 * Deep copies of data beans, through their JSON form: the copy shares no object with the source.
 */
public class DeepCopyUtils {
    private static final Gson GSON = new Gson();

    public static Object copy(Object source) {
        return source == null ? null : GSON.fromJson(GSON.toJson(source), source.getClass());
    }
}
