package com.app.main.api.base;

import java.util.HashMap;

/**
 * Base of the image service's request and result models: each model writes its fields into a flat
 * parameter map under prefixed keys, nested models and arrays under "prefix" + index + ".".
 */
public abstract class ApiRequestBase {

    public abstract void addSignedParams(HashMap<String, String> map, String paramKey);

    protected <V> void putParam(HashMap<String, String> map, String key, V value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
    }

    protected <V extends ApiRequestBase> void putArray(HashMap<String, String> map, String prefix, V[] array) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                array[i].addSignedParams(map, prefix + i + ".");
            }
        }
    }
}
