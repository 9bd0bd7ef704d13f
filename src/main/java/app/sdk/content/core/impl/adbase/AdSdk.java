package app.sdk.content.core.impl.adbase;

import app.sdk.content.core.impl.utils.Cache2;

/** An ad SDK that the content feed places its ads through; started once with the feed's ad callback. */
public interface AdSdk {
    void init(Cache2 callback);
}
