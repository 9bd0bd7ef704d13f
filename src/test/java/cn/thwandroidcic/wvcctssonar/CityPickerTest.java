package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.city.model.City;
import app.city.picker.lib.core.ui.CityAdapter;
import java.util.Arrays;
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

  /** The list the picker rests on: its header spans a grid row, each row shows its city, a letter over its first city. */
  @Test
  public void cityListHeaderSpansTheRowAndRowsShowTheirCity() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    CityAdapter adapter = new CityAdapter(app, 0xFF123456);
    adapter.items = Arrays.asList(city("A", "Anqing"), city("A", "Anshan"), city("B", "Beijing"));
    adapter.headerViews.put(10001, new View(app));
    RecyclerView list = new RecyclerView(app);
    GridLayoutManager grid = new GridLayoutManager(app, 3);
    list.setLayoutManager(grid);
    list.setAdapter(adapter);
    assertEquals(4, adapter.getItemCount());
    assertEquals(10001, adapter.getItemViewType(0));
    assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
    assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));

    String[] letters = new String[3];
    for (int position = 1; position <= 3; position++) {
      RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
      adapter.onBindViewHolder(row, position);
      TextView letter = row.itemView.findViewById(R.id.c_p_item_letter_tv);
      letters[position - 1] = letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "";
      assertEquals(adapter.items.get(position - 1).cityName,
          ((TextView) row.itemView.findViewById(R.id.c_p_item_name_tv)).getText().toString());
    }
    assertEquals(Arrays.asList("A", "", "B"), Arrays.asList(letters));
  }

  private static City city(String letter, String name) {
    City city = new City();
    city.letter = letter;
    city.cityName = name;
    return city;
  }
}
