package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cache.entry.JsonCacheReader;
import app.page.state.PageState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the app cache (app/cache/entry): a page state stored as JSON is read back, renewed on a new day. */
@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {
  @Test
  public void cachedStateIsReadBackAndRenewedOnANewDay() {
    JsonCacheReader<PageState> reader = new JsonCacheReader<>("page", PageState.class);
    long now = System.currentTimeMillis(), yesterday = now - 86_400_000L;
    PageState today = (PageState) reader.apply("{\"pageCount\":7,\"enabled\":false,\"timeMillis\":" + now + "}");
    assertEquals(7, today.getPageCount());
    assertFalse(today.getEnabled());
    assertEquals(now, today.getTimeMillis());

    PageState old = (PageState) reader.apply("{\"pageCount\":7,\"enabled\":false,\"timeMillis\":" + yesterday + "}");
    assertEquals(50, old.getPageCount()); // a stored day that is over starts again
    assertTrue(old.getTimeMillis() > yesterday);

    assertNull(reader.apply("")); // nothing stored under the key
  }
}
