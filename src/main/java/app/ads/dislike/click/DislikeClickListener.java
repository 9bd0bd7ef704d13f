/*
 * On click, opens ArticleActivity for the placement's label and source with mode 1. It passes a
 * DislikeStateHandler that shares the same params to receive the result. Afterwards it reports
 * onLoad to whatever lifecycle callbacks the params currently hold.
 */
package app.ads.dislike.click;

import android.content.Context;
import android.view.View;

import app.codec.base64.Base64Decoder;
import app.lang.check.Preconditions;
import app.news.article.ArticleActivity;
import app.ui.model.LifecycleCallbacks;
import app.ui.model.Placement;

public final class DislikeClickListener implements View.OnClickListener {
    public final NewsCache.DislikeParams state;

    @Override
    public final void onClick(View view) {
        NewsCache.DislikeParams param = this.state;
        Preconditions.checkNotNull(param, Base64Decoder.decodeBase64WithKey(new byte[0], 12));
        ArticleActivity.Companion launcher = ArticleActivity.Companion;
        Context context = param.context;
        Placement placement = param.placement;
        String type = placement.label;
        // Null label and source become empty strings, so the launcher never receives null.
        if (type == null) type = "";

        String source = placement.source;
        if (source == null) source = "";

        launcher.startActivity(context, type, source, 1, new DislikeStateHandler(param));

        // Read at click time rather than stored, so the latest callbacks are used. If none are
        // set, the notification is skipped.
        LifecycleCallbacks callback = param.liveData.getValue();
        if (callback != null) callback.onLoad(param.context, param.placement);
    }

    public DislikeClickListener(NewsCache.DislikeParams param) {
        this.state = param;
    }
}
