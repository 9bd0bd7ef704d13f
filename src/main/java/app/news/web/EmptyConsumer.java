/*
 * Result callback that discards whatever it receives; it holds no state, so the one shared
 * INSTANCE can serve every caller.
 */
package app.news.web;

import app.cache.model.ResultCallback;

public final class EmptyConsumer implements ResultCallback {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        // The result is ignored.
    }
}
