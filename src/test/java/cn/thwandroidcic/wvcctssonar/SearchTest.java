package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.lifecycle.ViewModelProvider;
import app.codec.base64.Base64Decoder;
import app.quavilor.search.SearchPageActivity;
import app.search.keys.LoadSearchKeys;
import app.search.keys.SearchKey;
import app.search.keys.SearchViewModel;
import backend.Backend;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.search.keys.SearchKeysAdapter;
import app.ui.binding.PopupHost;
import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import lib.core.android.base.cache.store.manager.CacheManagerProvider;
import lib.core.android.base.mvvm.resp.ApiResp;
import app.ui.binding.WebPanelBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.module.quavilor.ui.search.SearchResultFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: search. The search page (/quavilor/page/searching) takes a query through its view model
 * (`SearchViewModel.performSearch`), which reports it and shows the result page (/quavilor/search/result): the
 * result page's web view loads the search address (a hidden prefix, here the decoder stand-in's token) with the
 * query; an empty query loads the default address (another hidden string).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
  private SearchPageActivity page;

  @Before public void setUp() throws Exception {
    Host.start();
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    ARouter.getInstance().build("/quavilor/page/searching").navigation(from);
    Intent started = shadowOf(from).getNextStartedActivity();
    assertNotNull(started);
    page = Robolectric.buildActivity(SearchPageActivity.class, started).setup().get();
  }

  private String search(String query) {
    SearchViewModel vm = new ViewModelProvider(page).get(SearchViewModel.class);
    vm.performSearch(query, page);
    shadowOf(Looper.getMainLooper()).idle();
    SearchResultFragment result = (SearchResultFragment) page.getSupportFragmentManager().findFragmentById(page.getContainerId());
    assertNotNull(result);
    WebPanelBinding binding = result.binding();
    return shadowOf(binding.webView).getLastLoadedUrl();
  }

  @Test
  public void searchShowsTheResultsForTheQuery() throws Exception {
    assertEquals(Base64Decoder.decode(new byte[] {}, 119) + "weather", search("weather"));
    Screens.save(page, "search_result");
    // a result's web link opens in the page; plain-text content stays out of the secure result page
    SearchResultFragment result = (SearchResultFragment) page.getSupportFragmentManager().findFragmentById(page.getContainerId());
    WebPanelBinding binding = result.binding();
    WebView web = binding.webView;
    assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/weather"));
    assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    page.onBackPressed();
    assertTrue("back from the first result page closes the search page", page.isFinishing());
  }

  @Test
  public void emptyQueryLoadsTheDefaultAddress() {
    assertEquals(Base64Decoder.decode(new byte[] {}, 179), search(""));
  }

  @Test
  public void backFromALaterResultPageReturnsToTheFirst() {
    search("weather");
    Object first = page.getSupportFragmentManager().findFragmentById(page.getContainerId());
    search("rain");
    page.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(page.isFinishing());
    assertSame(first, page.getSupportFragmentManager().findFragmentById(page.getContainerId()));
  }

  /**
   * Job: the hot search words. LoadSearchKeys asks the hot-words service (here the backend stand-in) and keeps at
   * most ten words in the search model; the words are cached for an hour, so a second load asks nobody.
   */
  @Test
  public void hotWordsLoadFromTheBackendAndAreCached() throws Exception {
    Backend backend = Backend.start();
    SearchViewModel vm = new ViewModelProvider(page).get(SearchViewModel.class);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadSearchKeys(vm).load(c));
    ApiResp<List<SearchKey>> keys = vm.getKeysCache().getValue();
    assertTrue(keys.isSuccess());
    assertEquals("the stand-in serves twelve, ten are kept", 10, keys.data.size());
    assertEquals("weather", keys.data.get(0).keyword);

    String cacheKey = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[0], 149);
    for (int i = 0; i < 200 && CacheManagerProvider.getInstance().get(cacheKey) == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadSearchKeys(vm).load(c));
    assertEquals(10, vm.getKeysCache().getValue().data.size());
    assertEquals(1, backend.requests.stream().filter(r -> r.startsWith("/mobile_v2/buzz/hotspot")).count());
  }

  /**
   * The hot words as rows (SearchKeysAdapter on the search-key item layout): each row shows its word, a tap on
   * it hands that word to the list's callback.
   */
  @Test
  @SuppressWarnings("unchecked")
  public void hotWordsShowAsRowsAndATapHandsTheWordOn() throws Exception {
    Backend.start();
    SearchViewModel vm = new ViewModelProvider(page).get(SearchViewModel.class);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadSearchKeys(vm).load(c));
    List<SearchKey> tapped = new ArrayList<>();
    MultiTypeAdapter adapter = new MultiTypeAdapter();
    adapter.register((Class<Object>) (Class<?>) SearchKey.class, new SearchKeysAdapter(tapped::add));
    adapter.setItems(vm.getKeysCache().getValue().data);
    RecyclerView list = new RecyclerView(page);
    list.setLayoutManager(new LinearLayoutManager(page));
    list.setAdapter(adapter);
    page.setContentView(list);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);

    PopupHost row = DataBindingUtil.getBinding(list.getChildAt(1));
    assertEquals("phone cleaner", row.getKeyView().getText().toString());
    row.getKeyView().performClick();
    assertEquals(1, tapped.size());
    assertEquals("phone cleaner", tapped.get(0).keyword);
  }
}
