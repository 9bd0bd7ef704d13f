package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job J31: the city picker, opened by its manifest entry (no file opens it), sets up its page and its database and
 * stops at its first city query, whose SQL is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
  @Test
  public void cityPickerStopsAtItsHiddenCityQuery() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class);
    ActivityController<CityPickerActivity> controller = Robolectric.buildActivity(CityPickerActivity.class, open);
    RuntimeException stop = assertThrows(RuntimeException.class, controller::create);
    Throwable cause = stop;
    while (cause != null && !(cause instanceof SQLiteException)) cause = cause.getCause();
    assertNotNull("the query fails in SQLite", cause);
    assertTrue(cause.getMessage(), cause.getMessage().contains(app.codec.StringDecoder.token(new byte[0], 151)));

    CityPickerActivity picker = controller.get();
    assertNotNull("the page and its side bar are set up", picker.sideBar);
    assertNotNull("the default settings stand in for the missing extra", picker.config);
    assertNotNull(picker.cityDao.database);
    assertTrue("it listens for the located city", EventBus.getDefault().isRegistered(picker));
    assertNull("no city is read", picker.allCities);
    EventBus.getDefault().unregister(picker);
  }
}
