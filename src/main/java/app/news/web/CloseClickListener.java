/*
 * Closes the article screen when the bound view is tapped, by finishing the ArticleActivity passed
 * in at construction.
 */
package app.news.web;

import android.app.Activity;
import android.view.View;

import app.codec.base64.Base64Decoder;
import app.news.article.ArticleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final ArticleActivity activity;

    public CloseClickListener(ArticleActivity articleActivity) {
        this.activity = articleActivity;
    }

    @Override
    public final void onClick(View view) {
        // The null check on the held activity runs before finish(), so a null activity fails with
        // the Kotlin check instead of at the finish call.
        Intrinsics.checkNotNullParameter((Activity) this.activity, Base64Decoder.decodeBase64WithKey(new byte[]{}, 153));
        this.activity.finish();
    }
}
