/*
 * Holds listeners in insertion order without duplicates and removes them under the registry's
 * lock.
 */
package registry;

import sdk.content.core.internal.base.listener.Listener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 监听器注册表
 */
public final class ListenerRegistry {
    
    public final Set<Listener> listeners = new LinkedHashSet<>();

    public synchronized void unregister(Listener listener) {
        listeners.remove(listener);
    }

}
