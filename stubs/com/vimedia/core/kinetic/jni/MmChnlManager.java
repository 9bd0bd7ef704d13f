// Stand-in for the vimedia SDK's channel values com.vimedia.core.kinetic.jni.MmChnlManager, native code that
// cannot load on the JVM. The values come from the SDK's server; with none, every key reads empty.
package com.vimedia.core.kinetic.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MmChnlManager {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private MmChnlManager() {
    }

    public static String getValueForKey(String key) {
        String value = key == null ? null : VALUES.get(key);
        return value == null ? "" : value;
    }
}
