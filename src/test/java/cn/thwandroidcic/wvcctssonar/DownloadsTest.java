package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.IDownloader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: downloads. The downloader service opened by its route `/extsrv/downloader` enqueues a file of the backend
 * stand-in with the system DownloadManager (Robolectric's, which does not fetch it), keeps the download's id under its key and shows a toast; a second request for the key finds the
 * id and is not enqueued again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
  @Test
  public void downloaderEnqueuesOncePerKey() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    IDownloader downloader = (IDownloader) ARouter.getInstance().build("/extsrv/downloader").navigation();
    ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

    String url = backend.Backend.start().baseUrl() + "files/update.apk?v=2";
    downloader.download(url);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, manager.getRequestCount());
    DownloadManager.Request request = manager.getRequest(0);
    assertEquals(url, shadowOf(request).getUri().toString());
    assertEquals(1, ShadowToast.shownToastCount());

    downloader.download(url);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("the same key is not enqueued twice", 1, manager.getRequestCount());
    assertEquals(1, ShadowToast.shownToastCount());

    // The key's id part is a hidden value (an empty payload here), not the URL: another file has the same key.
    downloader.download(backend.Backend.start().baseUrl() + "files/sea.jpg");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, manager.getRequestCount());
  }
}
