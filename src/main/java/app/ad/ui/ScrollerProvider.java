/*
 * Supplies the component field of a PlayerErrorDialog, reading it at each get call rather than at
 * construction, and refuses to return null.
 */
package app.ad.ui;

import java.util.Objects;

import javax.inject.Provider;
import app.codec.base64.Base64Decoder;

public final class ScrollerProvider implements Provider {
    public final PlayerErrorDialog source;

    public ScrollerProvider(PlayerErrorDialog playerErrorDialog) {
        this.source = playerErrorDialog;
    }

    @Override // inject.provider.ByteDecoder
    public Object get() {
        app.core.base.delegate.AppComponentHolder.Component component = this.source.component;
        // Throws NullPointerException when the component is null.
        Objects.requireNonNull(component, Base64Decoder.decodeBase64WithKey(new byte[0], 142));
        return component;
    }
}
