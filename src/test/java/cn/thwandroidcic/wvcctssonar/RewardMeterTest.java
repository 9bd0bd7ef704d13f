package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.dialog.DialogActionHelper;
import ad.reward.dialog.RedPacketFragment;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.codec.base64.Base64Decoder;
import app.meter.gauge.Gauge;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the reward meter (Gauge) starts from the balance it stored, moves as gold is added, stops at its top value;
 * once full, no reward dialog shows any more.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardMeterTest {
  private static final String READ_KEY = Base64Decoder.decode(new byte[0], 87);

  @Before public void setUp() {
    app.network.update.NetworkUpdateScheduler.updatesEnabled = true;
  }

  @Test
  public void goldViewCountsUpFromTheMeterByTheGoldAdded() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MMKV.defaultMMKV().encode(READ_KEY,
        "{\"label\":\"100\",\"maxValue\":\"90\",\"minValue\":\"20.5\",\"unit\":3,\"timeMillis\":" + System.currentTimeMillis() + "}");
    Gauge gauge = Gauge.Companion.getInstance();
    gauge.ensureConfig();
    shadowOf(Looper.getMainLooper()).idle();
    com.mc.cpyr.lib_common.widgets.MySelfGoldView gold =
        new com.mc.cpyr.lib_common.widgets.MySelfGoldView(page, Robolectric.buildAttributeSet().build());
    page.setContentView(gold);

    gold.setGoldNum(5f);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    assertEquals(25.5f, gauge.getCurrentValue(), 0.001f);
    assertEquals(app.util.text.format.ValueFormatter.Companion.getInstance().format(25.5f),
        gold.getMyselfGold().getText().toString());
  }

  @Test
  public void rewardMeterMovesWithTheGoldAndStopsAtItsTop() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MMKV.defaultMMKV().encode(READ_KEY,
        "{\"label\":\"100\",\"maxValue\":\"90\",\"minValue\":\"20.5\",\"unit\":3,\"timeMillis\":" + System.currentTimeMillis() + "}");
    Gauge gauge = Gauge.Companion.getInstance();
    gauge.ensureConfig();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(20.5f, gauge.getCurrentValue(), 0.001f);

    gauge.addProgress(5f);
    assertEquals(25.5f, gauge.getCurrentValue(), 0.001f);
    float step = Gauge.Companion.computeStep(gauge, false);
    assertTrue(step > 0f && step <= 90f - 25.5f);

    // more than the room left: the meter stops at its top, and the next step is nothing
    gauge.addProgress(100f);
    assertEquals(90f, gauge.getCurrentValue(), 0.001f);
    assertEquals(0f, Gauge.Companion.computeStep(gauge, false), 0f);

    // a full meter lets no reward dialog show
    new DialogActionHelper(page).runIfNetworkAvailable(RedPacketFragment.Companion.newInstance(1),
        page.getSupportFragmentManager(), "red", code -> Unit.INSTANCE);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
  }

  @Test
  public void rewardMeterWithoutStoredBalanceStartsEmptyAndStays() throws Exception {
    Robolectric.buildActivity(FragmentActivity.class).setup();
    Gauge gauge = Gauge.Companion.getInstance();
    gauge.ensureConfig();
    shadowOf(Looper.getMainLooper()).idle();
    // nothing stored: the presenter falls back to its default, the meter's live value stays unset
    assertEquals(0f, gauge.getCurrentValue(), 0f);
    gauge.addProgress(5f);
    assertEquals(0f, gauge.getCurrentValue(), 0f);
  }
}
