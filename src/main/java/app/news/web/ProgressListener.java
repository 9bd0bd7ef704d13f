/*
 * Observer that copies an integer progress value onto the article screen's progress bar, which it
 * reaches through the host activity's binding.
 */
package app.news.web;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import app.ui.base.binding.BaseVmDbActivity;
import kotlin.jvm.internal.Intrinsics;
import app.codec.bytes.ByteStringDecoder;
import widget.pin.databinding.ArticleBinding;

public final class ProgressListener implements Observer {
    public final ArticleActivity host;

    public ProgressListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((BaseVmDbActivity) this.host, ByteStringDecoder.decode(new byte[]{}, 37));
        // The cast assumes the observed value is an Integer; another type fails with
        // ClassCastException, and a null is stopped by the check below before intValue() unboxes
        // it.
        Integer num = (Integer) obj;
        ProgressBar progressBar = ((ArticleBinding) this.host.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(num, Base64Decoder.decodeBase64WithKey(new byte[]{}, 214));
        progressBar.setProgress(num.intValue());
    }
}
