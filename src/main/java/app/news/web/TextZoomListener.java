/*
 * Reapplies the stored text size to the article WebView whenever the observed value changes. The
 * changed value itself is ignored; the level is read from AdHelper each time, so the observed
 * value only serves as a trigger. The level is mapped to a WebSettings text zoom percentage, and
 * the WebView applies that percentage to its page text.
 */
package app.news.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import app.ui.base.binding.BaseVmDbActivity;
import kotlin.jvm.internal.Intrinsics;
import app.codec.bytes.ByteStringDecoder;
import lib.core.util.settings.AdHelper;
import widget.pin.databinding.ArticleBinding;

import java.util.Objects;

public final class TextZoomListener implements Observer {
    public final ArticleActivity host;

    public TextZoomListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((BaseVmDbActivity) this.host, ByteStringDecoder.decode(new byte[]{}, 53));
        // The level is read at the moment of the change, so a level saved just before the change
        // is already picked up.
        int textSizeLevel = AdHelper.getInstance().getTextSizeLevel();
        NewsWebState newsWebState = (NewsWebState) this.host.getViewModel();
        WebView webView = ((ArticleBinding) this.host.getBinding()).webView;
        Object obj2 = webView;
        Intrinsics.checkNotNullExpressionValue(obj2, Base64Decoder.decodeBase64WithKey(new byte[]{}, 26));
        Objects.requireNonNull(newsWebState);
        Intrinsics.checkNotNullParameter(obj2, Base64Decoder.decodeBase64WithKey(new byte[]{}, 61));
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue((Object) settings, Base64Decoder.decodeBase64WithKey(new byte[]{}, 145));
        // Level 1 and 2 enlarge the page text, any other level keeps the default size.
        int i = 120;
        // Level 1 keeps 120 and level 2 gives 140; any other level, for example 0 or 3, gives 100,
        // the normal zoom.
        if (textSizeLevel != 1) {
            i = textSizeLevel != 2 ? 100 : 140;
        }
        // setTextZoom takes a percentage, so 140 draws page text at 1.4 times its normal size.
        settings.setTextZoom(i);
    }
}
