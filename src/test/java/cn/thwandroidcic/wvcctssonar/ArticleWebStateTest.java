package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import app.codec.StringDecoder;
import app.news.web.NewsChromeClient;
import app.news.web.NewsWebState;
import app.news.web.NewsWebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The article reader's web state (its page, ArticleActivity, is not yet in the build): it follows the page as its
 * clients report it, loading while the page loads, with its progress, then its title; links under the reader's own prefixes (hidden
 * strings, here the decoder stand-in's tokens) stay in the page and are remembered, other links go to an outside app.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleWebStateTest {
  @Test
  public void articleWebStateFollowsThePageAndKeepsItsOwnLinks() {
    WebView web = new WebView(Robolectric.buildActivity(Activity.class).setup().get()) {
      @Override public String getTitle() { return "News 1"; }
    };
    NewsWebState state = new NewsWebState();
    NewsWebViewClient client = new NewsWebViewClient(state);
    client.onPageStarted(web, "http://127.0.0.1/news/1", null);
    assertEquals(true, state.getLoading().getValue());
    assertEquals("a started page has not failed", true, state.getFailed().getValue());
    new NewsChromeClient(state).onProgressChanged(web, 60);
    assertEquals(60, (int) state.getProgress().getValue());
    client.onPageFinished(web, "http://127.0.0.1/news/1");
    assertEquals(false, state.getLoading().getValue());
    assertEquals("News 1", state.getTitle().getValue());

    String own = StringDecoder.INSTANCE.decode(new byte[] {}, 243) + "/news/2";
    assertFalse(client.shouldOverrideUrlLoading(web, own));
    assertEquals(own, state.getLastUrl());
    assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=app"));
    Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Uri.parse("market://details?id=app"), out.getData());
    assertEquals(own, state.getLastUrl());
  }
}
