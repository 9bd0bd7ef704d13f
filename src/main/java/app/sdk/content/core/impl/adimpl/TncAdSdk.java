package app.sdk.content.core.impl.adimpl;

import app.sdk.content.core.impl.adbase.AdSdk;
import app.sdk.content.core.impl.utils.Cache2;

/** The content feed's ads through the new ad SDK (TNC): started with the feed's ad callback, which it keeps. */
public class TncAdSdk implements AdSdk {
    public volatile Cache2 callback;

    @Override
    public void init(Cache2 callback) {
        this.callback = callback;
    }
}
