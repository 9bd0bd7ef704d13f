/*
 * Wraps a ResultCallback as a Runnable so it can be posted or run later, and it delivers
 * Boolean.TRUE as the result when run.
 */
package app.ad.fullscreen;

import app.cache.model.ResultCallback;

/**
 * 监听器运行器
 */
public final class ListenerRunnable implements Runnable {
    public final ResultCallback listener;

    /**
     * @param listener 监听器
     */
    public ListenerRunnable(
            ResultCallback listener
    ) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final ResultCallback callback = listener;
        callback.accept(Boolean.TRUE);
    }
}
