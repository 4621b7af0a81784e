package com.brameria.accounts.framework.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * GsonUtils
 */
public class GsonUtils {

    private GsonUtils() {
    }

    /**
     * 转成object
     *
     * @param object object
     * @param cls    cls
     */
    public static <T> T fromObject(Object object, Class<T> cls) {
        Gson gson = new Gson();
        // Round-trips through JSON: the object is serialized, then parsed as cls, so fields carry
        // over by JSON name, not by Java type.
        return gson.fromJson(gson.toJson(object), cls);
    }

    /**
     * 解析JSON
     *
     * @param json String
     * @param cls  cls
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        // A new Gson per call. Null or empty json gives null rather than an exception.
        Gson gson = new Gson();
        return gson.fromJson(json, cls);
    }

    /**
     * json转换成列表
     *
     * @param json json
     * @param cls  列表元素的类
     * @return 列表
     */
    public static <T> List<T> listFromJson(String json, Class<T> cls) {
        Gson gson = new Gson();

        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
