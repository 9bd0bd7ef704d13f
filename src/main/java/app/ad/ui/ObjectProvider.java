/*
 * Hands out the component held in a shared CacheRecord, reading it at each get call rather than at
 * construction.
 */
package app.ad.ui;

import java.util.Objects;

import app.core.base.delegate.AppComponentHolder;
import javax.inject.Provider;
import app.codec.StringDecoder;

public final class ObjectProvider implements Provider {

    public final CacheRecord holder;

    public ObjectProvider(CacheRecord holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppComponentHolder.Component value = holder.value;
        // Throws NullPointerException while the component is unset.
        Objects.requireNonNull(value,
                StringDecoder.decode(new byte[]{}, 10));
        return value;
    }
}
