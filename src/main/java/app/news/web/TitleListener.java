/*
 * Observer that copies each non-null observed String into the article screen's title text view.
 */
package app.news.web;

import androidx.lifecycle.Observer;
import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import app.ui.base.binding.BaseVmDbActivity;
import kotlin.jvm.internal.Intrinsics;
import widget.pin.databinding.ArticleBinding;

public final class TitleListener implements Observer {
    public final ArticleActivity host;

    public TitleListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((BaseVmDbActivity) this.host, Base64Decoder.decodeBase64WithKey(new byte[]{}, 49));
        String str = (String) obj;
        // A null title is skipped, so the title shown before stays on screen and is not cleared.
        if (str != null) {
            ((ArticleBinding) this.host.getBinding()).titleText.setText(str);
        }
    }
}
