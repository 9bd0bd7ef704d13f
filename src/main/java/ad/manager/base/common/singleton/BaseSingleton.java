package ad.manager.base.common.singleton;

import java.util.concurrent.ConcurrentHashMap;

/** One instance per subclass, made on first use with its no-argument constructor. */
public abstract class BaseSingleton {
	private static final ConcurrentHashMap<Class<?>, BaseSingleton> INSTANCES = new ConcurrentHashMap<>();

	public static BaseSingleton getInstance(Class<? extends BaseSingleton> type) {
		BaseSingleton instance = INSTANCES.get(type);
		if (instance != null) return instance;
		synchronized (INSTANCES) {
			instance = INSTANCES.get(type);
			if (instance == null) {
				try {
					instance = type.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				INSTANCES.put(type, instance);
			}
			return instance;
		}
	}
}
