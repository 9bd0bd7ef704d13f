/*
 * Observer that shows the article screen's progress bar while the observed Boolean is true and
 * removes it while it is false.
 */
package app.news.web;

import androidx.lifecycle.Observer;
import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import app.ui.base.binding.BaseVmDbActivity;
import kotlin.jvm.internal.Intrinsics;
import app.codec.bytes.ByteStringDecoder;
import widget.pin.databinding.ArticleBinding;

public final class ProgressVisibilityListener implements Observer {
    public final ArticleActivity host;

    public ProgressVisibilityListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((BaseVmDbActivity) this.host, ByteStringDecoder.decode(new byte[]{}, 108));
        // A null value fails the check below instead of being treated as false.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue((Object) bool, Base64Decoder.decodeBase64WithKey(new byte[]{}, 199));
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar takes no layout space and leaves
        // no empty gap.
        if (bool.booleanValue()) {
            ((ArticleBinding) this.host.getBinding()).progressBar.setVisibility(0);
        } else {
            ((ArticleBinding) this.host.getBinding()).progressBar.setVisibility(8);
        }
    }
}
