package app.core.common.utils.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the report SDK's singletons: one instance per class, made on first request.
 */
public class BaseSingleton {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static synchronized Object getInstance(Class<?> cls) {
        Object instance = instances.get(cls);
        if (instance == null) {
            try {
                instance = cls.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            instances.put(cls, instance);
        }
        return instance;
    }
}
