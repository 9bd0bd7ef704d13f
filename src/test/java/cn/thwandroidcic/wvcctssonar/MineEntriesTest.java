package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.account.settings.AccountSettings;
import app.ads.handler.AdClickHandler;
import app.ads.handler.MineViewModelFactory;
import app.ads.handler.OpenItemLambda;
import app.analytics.report.ApiConfigBundle;
import app.analytics.report.AuthManager;
import app.codec.bytes.ByteStringDecoder;
import app.model.Bookmark;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job (the "mine" page's entries): the page's view model, built by its factory, opens an entry by its type: a
 * feature that the session's account settings allow is asked for by a local broadcast, one they don't is refused
 * with a toast; a marked entry is reset and its position kept as the last result.
 */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {
  @After public void tearDown() {
    AuthManager.INSTANCE.getSessionCache().setValue(null);
  }

  @Test
  public void mineEntryOpensAnAllowedFeatureAndRefusesOthers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AdClickHandler handler = new MineViewModelFactory().create(AdClickHandler.class);
    List<Intent> sent = new ArrayList<>();
    // the lottery entry's action is a hidden string: its stand-in token stands for it here
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) { sent.add(intent); }
    }, new IntentFilter(ByteStringDecoder.decode(new byte[0], 47)));

    // no session: the lottery is not allowed, a toast says so
    handler.handleAction(app, 0, new Bookmark(0, "Lottery", "", "", 0));
    ShadowLooper.idleMainLooper();
    assertEquals(0, sent.size());
    assertEquals(1, ShadowToast.shownToastCount());

    // a session whose account allows the lottery: the entry (marked, clicked as the list's item task) is reset,
    // its position kept, and the lottery asked for
    AccountSettings account = new AccountSettings();
    FlowAdPagesTest.set(account, "lotteryEnabled", true);
    ApiConfigBundle session = new ApiConfigBundle();
    FlowAdPagesTest.set(session, "fallback", account);
    AuthManager.INSTANCE.getSessionCache().setValue(session);
    Bookmark marked = new Bookmark(0, "Lottery", "", "new", 2);
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    new OpenItemLambda(handler, page, new View(page), 3, marked).invoke();
    ShadowLooper.idleMainLooper();
    assertEquals(1, sent.size());
    assertEquals("", marked.getNote());
    assertEquals(0, marked.getPosition());
    assertEquals(Integer.valueOf(3), handler.lastResult.getValue());
  }
}
