/*
 * Observer that hides the countdown container inside the article binding while the observed
 * Boolean is true and shows it while it is false, the opposite of the progress-bar observer.
 */
package app.news.web;

import androidx.lifecycle.Observer;
import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import app.ui.base.binding.BaseVmDbActivity;
import kotlin.jvm.internal.Intrinsics;
import widget.pin.databinding.ArticleBinding;

public final class VisibilityToggleListener implements Observer {
    public final ArticleActivity host;

    public VisibilityToggleListener(ArticleActivity articleActivity) {
        this.host = articleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((BaseVmDbActivity) this.host, Base64Decoder.decodeBase64WithKey(new byte[]{}, 40));
        // A null value fails the check below rather than counting as false.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue((Object) bool, Base64Decoder.decodeBase64WithKey(new byte[]{}, 247));
        // True sets View.GONE (8), which removes the container from layout; false sets
        // View.VISIBLE (0).
        if (bool.booleanValue()) {
            ((ArticleBinding) this.host.getBinding()).countdownHost.container.setVisibility(8);
        } else {
            ((ArticleBinding) this.host.getBinding()).countdownHost.container.setVisibility(0);
        }
    }
}
