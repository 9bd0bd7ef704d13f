package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import app.account.settings.ItemListResponse;
import app.account.settings.RemoteConfig;
import app.account.settings.TaskInfo;
import app.ad.flow.loader.AdWebFragment;
import app.ads.presentation.ReportSender;
import app.ads.fragment.loader.FragmentLoadAction;
import app.analytics.report.AuthManager;
import app.analytics.report.ApiConfigBundle;
import app.base.AppBaseHolder;
import app.flow.page.factory.FlowPathFactory;
import com.alibaba.android.arouter.exception.HandlerException;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a flow step builds the page that FlowPathFactory picks for its rule's style (FragmentLoadAction) and launches
 * it in its host page (LaunchBuilder, AppBaseHolder); the ad web page opens its task's link and reports the result.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowAdPagesTest {
  @After public void tearDown() throws Exception {
    AuthManager.INSTANCE.getSessionCache().setValue(null);
  }

  static void set(Object target, String field, Object value) throws Exception {
    Field f = target.getClass().getDeclaredField(field);
    f.setAccessible(true);
    f.set(target, value);
  }

  static RemoteConfig.UrlRule rule(String style) throws Exception {
    RemoteConfig.UrlRule rule = new RemoteConfig.UrlRule();
    rule.setName("pos_flow");
    set(rule, "extraLabel", style);
    return rule;
  }

  static void load(RemoteConfig.UrlRule rule) {
    Ref.ObjectRef<Object> holder = new Ref.ObjectRef<>();
    holder.element = rule;
    new FragmentLoadAction(holder).load();
  }

  @Test
  public void webFlowOpensTheAdWebPageWhichOpensItsTaskAndReportsTheResult() throws Exception {
    BlockingQueue<String> reports = new ArrayBlockingQueue<>(4);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
      reports.add(exchange.getRequestURI().getRawQuery());
    });
    server.start();
    try {
      TaskInfo task = new TaskInfo();
      set(task, "url", "market://details?id=app.task");
      set(task, "dpId", "dp7");
      ItemListResponse extras = new ItemListResponse();
      set(extras, "items", Collections.singletonList(task));
      set(extras, "token", "http://127.0.0.1:" + server.getAddress().getPort() + "/report");
      ApiConfigBundle session = new ApiConfigBundle();
      set(session, "extras", extras);
      AuthManager.INSTANCE.getSessionCache().setValue(session);

      Application app = RuntimeEnvironment.getApplication();
      // The launch builds the page and puts it in the launch parameters, then stops at the hidden route of the
      // service that would start its host page (ServiceDelegate): the host page is opened here as Android would.
      assertThrows(HandlerException.class, () -> load(rule(FlowPathFactory.styleWeb)));
      assertNull(shadowOf(app).getNextStartedActivity());

      AppBaseHolder host = Robolectric.buildActivity(AppBaseHolder.class, new Intent(app, AppBaseHolder.class)).setup().get();
      assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof AdWebFragment);
      WebView web = (WebView) host.getSupportFragmentManager().getFragments().get(0).getView();
      assertEquals("a secure ad page loads no plain-text content", WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
      shadowOf(Looper.getMainLooper()).idle();
      Intent opened = shadowOf(app).getNextStartedActivity();
      assertNotNull("the task's link is opened", opened);
      assertEquals(Uri.parse("market://details?id=app.task"), opened.getData());
      assertTrue("the page closes once its link is opened", host.isFinishing());
      String query = reports.poll(10, TimeUnit.SECONDS);
      assertNotNull("the task is reported", query);
      assertTrue(query, query.contains("dp7") && query.contains("%23141=1"));
    } finally {
      server.stop(1);
    }
  }

  /** A report that cannot be sent (the session's report address is no web address) ends quietly: no error is left unhandled. */
  @Test
  public void aFailedReportLeavesNoUnhandledError() throws Exception {
    TaskInfo task = new TaskInfo();
    set(task, "dpId", "dp7");
    ItemListResponse extras = new ItemListResponse();
    set(extras, "token", "report");
    ApiConfigBundle session = new ApiConfigBundle();
    set(session, "extras", extras);
    AuthManager.INSTANCE.getSessionCache().setValue(session);
    List<Throwable> unhandled = new ArrayList<>();
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxJavaPlugins.setErrorHandler(unhandled::add);
    try {
      new ReportSender(task).run();
    } finally {
      RxJavaPlugins.reset();
    }
    assertEquals(Collections.emptyList(), unhandled);
  }

  @Test
  public void aStyleThatNoPageServesOpensNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // FragmentLoadAction ends with its error text, decoded inline from an empty array.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> load(rule("no-such-style")));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void webFlowWithoutTasksOpensNothing() throws Exception {
    AuthManager.INSTANCE.getSessionCache().setValue(new ApiConfigBundle());
    Application app = RuntimeEnvironment.getApplication();
    // AdFragmentProvider logs that the session has no tasks (an inline-decoded text): the flow stops there.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> load(rule(FlowPathFactory.styleWeb)));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void redPackUnlockAndAdContainerPagesStopAtTheirFactorysHiddenText() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // each factory's class set-up decodes a text inline from an empty array: its page is never built.
    String[][] pages = {
        {FlowPathFactory.styleRedPack, "app.ad.flow.event.RedPackFactory"},
        {FlowPathFactory.styleUnlockTemp, "app.flow.unlock.TempFlowProvider"},
        {FlowPathFactory.styleAdContainer, "app.ad.flow.fragment.FlowFragmentFactory"}};
    for (String[] page : pages) {
      ExceptionInInitializerError e =
          assertThrows(ExceptionInInitializerError.class, () -> load(rule(page[0])));
      assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
      assertEquals(page[1], e.getCause().getStackTrace()[0].getClassName());
    }
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
