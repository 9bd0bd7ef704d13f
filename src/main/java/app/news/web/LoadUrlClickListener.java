/*
 * On tap, loads a URL into the article's WebView. It takes the last URL recorded by the
 * NewsWebState view model, falls back to the activity's url field, and passes that URL with the
 * WebView to openUrl.
 */
package app.news.web;

import android.view.View;
import android.webkit.WebView;

import app.news.article.ArticleActivity;
import kotlin.jvm.internal.Intrinsics;
import app.codec.bytes.ByteStringDecoder;
import widget.pin.databinding.ArticleBinding;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final ArticleActivity host;

    public LoadUrlClickListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.host, ByteStringDecoder.decode(new byte[]{}, 45));
        // The view model and the binding both come from the host activity, so the activity must
        // have set them up before a tap arrives.
        NewsWebState newsWebState = (NewsWebState) this.host.getViewModel();
        WebView webView = ((ArticleBinding) this.host.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue((Object) webView, ByteStringDecoder.decode(new byte[]{}, 140));
        String str = ((NewsWebState) this.host.getViewModel()).getLastUrl();
        // A null last URL means none has been recorded yet, so the URL the activity was given is
        // used instead.
        if (str == null) {
            str = this.host.url;
        }
        newsWebState.openUrl(webView, str);
    }
}
