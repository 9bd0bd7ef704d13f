/*
 * Hands out the tag string of a shared CacheRecord, read at each get call so later changes show.
 */
package app.ad.ui;

import java.util.Objects;

import app.codec.base64.Base64Decoder;
import javax.inject.Provider;

public final class StringProvider implements Provider {

    public final CacheRecord holder;

    public StringProvider(CacheRecord holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        String tag = holder.tag;
        // A null tag raises NullPointerException.
        Objects.requireNonNull(tag,
                Base64Decoder.decodeBase64WithKey(new byte[]{}, 137));
        return tag;
    }
}
