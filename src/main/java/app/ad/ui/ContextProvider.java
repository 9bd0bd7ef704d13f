/*
 * Supplies an Android Context on demand, reading it from the value held by the CacheRecord at each
 * get call.
 */
package app.ad.ui;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final CacheRecord viewHolder;

    public ContextProvider(CacheRecord cacheRecord) {
        this.viewHolder = cacheRecord;
    }

    @Override // inject.provider.ByteDecoder
    public Object get() {
        Context context = this.viewHolder.value.getContext();
        // Throws NullPointerException when no context is available, so get never returns null.
        Objects.requireNonNull(context, bytestrings.decoder.ByteStringDecoder.decode(new byte[0], 238));
        return context;
    }
}
