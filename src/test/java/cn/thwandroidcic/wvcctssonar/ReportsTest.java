package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.stats.events.EventReporter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Job: reports and analytics. A page's report (EventReporter) reaches the app's event dispatcher with its fields,
 * the module and the action; the dispatcher writes it to the log, as the analytics SDK that received it cannot be had.
 * Event names and field keys are hidden strings (their decoder tokens stand in).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

  @Test
  public void pageReportReachesTheDispatcherWithItsFields() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    ShadowLog.clear();
    EventReporter.INSTANCE.reportClick("cleanup", "open-album");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventDispatcher");
    assertEquals(1, logs.size());
    String line = logs.get(0).msg;
    assertTrue(line, line.contains("=cleanup") && line.contains("=open-album"));
  }
}
