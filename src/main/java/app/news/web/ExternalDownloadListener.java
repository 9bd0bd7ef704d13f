/*
 * Hands each WebView download request to another app. It builds an intent for the download URL and
 * starts it from the application context held by AppHolder. Only the URL argument is used.
 */
package app.news.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.codec.base64.Base64Decoder;
import app.storage.cache.AppHolder;
import app.codec.bytes.ByteStringDecoder;

public final class ExternalDownloadListener implements DownloadListener {
    public static final ExternalDownloadListener INSTANCE = new ExternalDownloadListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        try {
            Intent intent = new Intent(Base64Decoder.decodeBase64WithKey(new byte[]{}, 246), Uri.parse(str));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the intent is started
            // from an application context rather than an Activity.
            intent.addFlags(268435456);
            intent.addCategory(ByteStringDecoder.decode(new byte[]{}, 161));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
