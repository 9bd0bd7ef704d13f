/*
 * Handles a tap by delegating to the host activity's goBackOrFinish; the listener keeps no state
 * beyond that activity reference.
 */
package app.news.web;

import android.view.View;

import app.news.article.ArticleActivity;
import kotlin.jvm.internal.Intrinsics;
import app.codec.bytes.ByteStringDecoder;

public final class ReloadClickListener implements View.OnClickListener {
    public final ArticleActivity host;

    public ReloadClickListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onClick(View view) {
        // The host is checked first, so a null activity fails here instead of at the delegated
        // call.
        Intrinsics.checkNotNullParameter(this.host, ByteStringDecoder.decode(new byte[]{}, 64));
        this.host.goBackOrFinish();
    }
}
