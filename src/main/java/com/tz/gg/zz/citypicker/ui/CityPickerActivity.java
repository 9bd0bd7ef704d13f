/*
 * Shows a searchable city picker backed by a local database, with a header of located, recent and
 * hot cities above a full list and a letter side bar. onCreate sets the layout and initView reads
 * a CityConfig from the intent (or builds a default), styles the title bar, loads the cities and
 * index labels through CityRepository, then wires adapters and listeners. Header buttons, the
 * located city, list rows and search suggestions all end in selectCity. selectCity stamps the pick
 * in the database, posts the City on EventBus, returns it as the activity result and finishes.
 * Location arrives later as a LocationEvent on the main thread; the EventBus registration made in
 * initView is released in onDestroy after a ClearEvent is posted.
 */
package com.tz.gg.zz.citypicker.ui;

import app.city.picker.lib.core.R;
import app.city.data.CityRepository;
import app.city.model.City;
import app.city.picker.lib.core.model.CityConfig;
import app.city.picker.lib.core.model.ClearEvent;
import app.city.picker.lib.core.model.LocationEvent;
import app.city.ui.adapter.HeaderFooterAdapter;
import app.city.picker.lib.core.recycler.adapter.listener.OnPickListener;
import app.city.picker.lib.core.ui.CityAdapter;
import app.city.picker.lib.core.ui.SearchAdapter;
import app.city.picker.lib.core.util.DensityUtils;
import app.city.util.ResourceUtils;
import app.city.picker.lib.core.util.ScreenInfo;
import app.codec.base64.Base64Decoder;
import app.text.TextHelper;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.StringDecoder;
import core.ui.popup.PopupHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择器
 */
public class CityPickerActivity extends PopupHost
        implements View.OnClickListener, OnPickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    /**
     * View fields are bound in initView; the header fields below stay null until headerView()
     * inflates the header.
     */
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton searchClearButton;
    /**
     * Inflated once by headerView() and reused, so the database queries that fill it run only on
     * the first call.
     */
    public View headerView;
    public FrameLayout gpsLayout;
    public GridLayout historyGroup, hotGroup;
    public TextView historyTitle, hotTitle;
    public TextView gpsTextView, gpsSelectTv;

    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    public SearchAdapter searchAdapter;
    public AutoCompleteTextView searchEdit;

    /**
     * Created in initView from config.databaseName; every query, update and insert in this
     * activity goes through its getDatabase().
     */
    public CityRepository cityDao;

    /**
     * Loaded once in initView and shared by the list adapter, the search adapter and the side
     * bar's letter scan.
     */
    public List<City> allCities;
    /**
     * Side bar labels: one fixed entry first, then one entry per row of a second query.
     */
    public List<String> allCityNames;

    // 侧拉索引字符表，key:letter,value:position
    public HashMap<String, Integer> letterPositions;

    public CityConfig config;

    // 是否允许定位
    public boolean locationEnabled;
    /**
     * Stays null until a LocationEvent matches exactly one city; while null the GPS entry has no
     * click listener.
     */
    public City locatedCity;
    /**
     * When non-empty, these names choose the hot cities instead of the default hot-city query.
     */
    public String[] hotCityNames;
    /**
     * Capped to 12 in headerView before history is queried.
     */
    public int historyMaxCount;
    /**
     * Computed in headerView before any button is created, because createHistoryButton reads it
     * for every button.
     */
    public int buttonWidth;

    public CityAdapter cityAdapter;
    public List<City> historyCities;
    public List<City> hotCities;



    /**
     * The layout must be set before initView, since initView looks up its views with findViewById.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        initView();
    }

    public void initView() {
        // A missing extra falls back to a default config built from the application context.
        config = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{},64));
        if (config == null)
            config = new CityConfig(getApplicationContext());
        // Overwritten so the drawable lookups below always resolve against the application
        // context, whatever context the parcelled config carried.
        config.context = getApplicationContext();

        locationEnabled = config.locationEnabled;
        locatedCity = null;
        hotCityNames = config.hotCityNames;
        historyMaxCount = config.historyMaxCount;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = (ImageButton) findViewById(R.id.title_back_ib);
        searchClearButton = (ImageButton) findViewById(R.id.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(R.id.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(R.id.c_p_content_wsb);
        searchEdit = (AutoCompleteTextView) findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        searchClearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        // set theme
        titleRoot.setBackgroundDrawable(ResourceUtils.getDrawable(config.context, config.titleBackgroundId));
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.searchTextSize);
        searchEdit.setTextColor(config.searchTextColor);
        searchEdit.setBackgroundDrawable(ResourceUtils.getDrawable(config.context, config.searchBackgroundId));
        backButton.setImageDrawable(ResourceUtils.getDrawable(config.context, config.backIconId));

        sideBar.setTextColor(config.sideBarTextColor);
        sideBar.setTextSize(config.sideBarTextSize);

        // The title bar grows by the status bar height so its content sits below the translucent
        // status bar; e.g. a 63px status bar and a 144px title bar give a 207px-tall title root.
        if (config.translucentStatusBar) {
            // set full translucent
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // status bar height is read once by reflection and cached
            if (ScreenInfo.statusBarHeight <= 0) {
                // The height is read by reflection only while the cached value is not positive; if
                // reflection throws, the trace is printed and the cached value is used unchanged
                // below.
                try {
                    Class<?> dimenClass = Class.forName(StringDecoder.decode(new byte[]{}, 4));
                    Object dimenInstance = dimenClass.newInstance();
                    int resourceId = Integer.parseInt(dimenClass.getField(StringDecoder.decode(new byte[]{}, 241)).get(dimenInstance).toString());
                    ScreenInfo.statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int status_bar_height = ScreenInfo.statusBarHeight;
            int title_height = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            int titleHeightWithStatusBar = status_bar_height + title_height;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleHeightWithStatusBar);
            // Adds the status bar height to the existing top padding and sets the other three
            // sides to zero.
            titleRoot.setPadding(0, status_bar_height + titleRoot.getPaddingTop(), 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }

        // Pairs with the unregister in onDestroy; whenLocationSucc receives LocationEvents only
        // while registered.
        EventBus.getDefault().register(this);

        cityDao = new CityRepository(getApplicationContext(), config.databaseName);

        // The cursor is read fully into a list and closed at once, so later code never holds an
        // open cursor.
        Cursor cursor = cityDao.getDatabase().query(Base64Decoder.decodeBase64WithKey(new byte[]{},151));
        allCities = cityDao.readCities(cursor);
        cursor.close();

        cursor = cityDao.getDatabase().query(Base64Decoder.decodeBase64WithKey(new byte[]{},237));
        allCityNames = new ArrayList<String>();
        // The fixed label goes in before the loop so it is always the first side bar entry.
        allCityNames.add(Base64Decoder.decodeBase64WithKey(new byte[]{},71));
        while (cursor.moveToNext()) {
            allCityNames.add(cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{},53))));
        }
        cursor.close();
        // adapter
        cityAdapter = new CityAdapter(getApplicationContext(), config.sideBarTextColor);

        // set Adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);
        // Building the header here runs its history and hot-city queries during initView. It is
        // stored under the key header count plus 10000; with no headers yet, the key is 10000.
        View header = headerView();
        if (recyclerView.getAdapter() != null) {
            HeaderFooterAdapter adapter = recyclerView.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, header);
        }
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is switched off; this list never reloads itself.
        recyclerView.refreshLayout.setEnabled(false);

        // data prepare
        cityAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        cityAdapter.notifyDataSetChanged();
        // sideBar prepare
        int count = allCityNames.size();
        // Starts empty and is filled lazily by onSelectIndexItem; the capacity only matches the
        // number of labels.
        letterPositions = new HashMap<String, Integer>(count);

        sideBar.setIndexItems(allCityNames.toArray(new String[allCityNames.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // searchEdit
        searchAdapter = new SearchAdapter(getApplicationContext(), allCities, cityDao);
        searchEdit.setAdapter(searchAdapter);
        searchEdit.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every history and hot button shares one id and carries its City in the tag, so one
        // branch handles them all.
        int viewId = v.getId();

        if (viewId == R.id.title_back_ib) {
            onBackPressed();

        } else if (viewId == R.id.title_searchclear_ib) {
            searchEdit.setText("");

        } else if (viewId == R.id.ll_gps_location) {
            // Reached only while updateLocation has attached this listener, which it does only for
            // a non-null located city.
            selectCity(locatedCity);

        } else if (viewId == R.id.header_city_button) {
            City clickedCity = (City) v.getTag();
            selectCity(clickedCity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ClearEvent is posted while this activity is still registered, before unregistering.
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelectIndexItem(String letter) {
        // One fixed label jumps straight to the top, where the header sits.
        if (Base64Decoder.decodeBase64WithKey(new byte[]{},33).equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // Cached positions are indexes into allCities, so the header count is added before
        // scrolling.
        Integer position = letterPositions.get(letter);

        if (position != null) {
            scrollToPosition(cityAdapter.getHeaderCount() + position);
        } else {
            // On a cache miss the first city whose letter equals the label wins and is cached.
            // E.g. with one header and the first matching city at index 5, the list scrolls to 6.
            // A label with no match neither scrolls nor caches, so it is scanned again next time.
            for (int i = 0; i < allCities.size(); i++) {
                if (allCities.get(i).letter.equals(letter)) {
                    position = i;
                    letterPositions.put(letter, i);
                    scrollToPosition(cityAdapter.getHeaderCount() + position);
                    break;
                }
            }
        }

    }

    /**
     * An offset of 0 pins the item to the top edge rather than just bringing it into view.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) (recyclerView.getRecyclerView().getLayoutManager())).scrollToPositionWithOffset(position, 0);
    }

    private View headerView() {
        if (headerView == null) {
            // Inflated against the recycler's inner view without attaching, so it gets layout
            // params for that parent while the adapter adds it.
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, recyclerView.getRecyclerView(), false);
            gpsTextView = (TextView) headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(R.id.ll_gps_location);
            gpsSelectTv = (TextView) headerView.findViewById(R.id.gps_location_select);

            historyTitle = (TextView) headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_historygroup_gl);

            hotTitle = (TextView) headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_hotgroup_gl);


            // screen width is cached after the first lookup
            int screenWidth = ScreenInfo.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 14))).getDefaultDisplay().getWidth();
                ScreenInfo.screenWidth = screenWidth;
            }
            // Splits the grid's inner width evenly by column and leaves 10dp for the margin; e.g.
            // 1080px wide, 30px padding on each side, 3 columns and 30px for 10dp give
            // (1080-60)/3-30 = 310px.
            buttonWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() -
                    DensityUtils.dpToPx(this, 10);

            // locatedCity is still null here, so the GPS entry shows the loading text, or is
            // hidden when location is disabled.
            updateLocation(locatedCity);

            // history
            int historyCount = historyMaxCount > 12 ? 12 : historyMaxCount;
            historyMaxCount = historyCount;
            Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{},110), TextHelper.concatIntString(historyCount, ""));
            historyCities = cityDao.readCities(cursor);
            cursor.close();
            // An empty history hides both its title and grid; otherwise the grid is cleared before
            // one button per city is added.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button cityButton = createHistoryButton();
                    cityButton.setText(city.cityName);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    historyGroup.addView(cityButton);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            // TODO performance improvement更高效的生成数据库语句
            // use hot city name list to get hot cities
            // hot city names from config has higher priority to set hot cities to display
            if (hotCityNames != null && hotCityNames.length != 0) {
                // At most 12 names are used. One fragment is appended per name, and substring(1)
                // drops the first character of the joined text before it becomes part of the
                // query.
                int maxShowCount = hotCityNames.length <= 12 ? hotCityNames.length : 12;
                Cursor queryCursor;
                StringBuffer queryBuffer = new StringBuffer();
                for (int i = 0; i < maxShowCount; i++) {
                    queryBuffer.append(StringDecoder.decode(new byte[]{},1));
                }
                queryCursor = cityDao.getDatabase().query(TextHelper.appendDecoded(new byte[]{58}, 19,
                        new StringBuilder().append(Base64Decoder.decodeBase64WithKey(new byte[]{},2))
                                .append(queryBuffer.substring(1, queryBuffer.length()))), hotCityNames);
                hotCities = cityDao.readCities(queryCursor);
                queryCursor.close();
            } else {
                // Without configured names, a default query supplies the hot cities, passed 12 as
                // its argument.
                cursor = cityDao.getDatabase().query(Base64Decoder.decodeBase64WithKey(new byte[]{},154), "12");
                hotCities = cityDao.readCities(cursor);
                cursor.close();
            }

            // Null or empty results hide the hot section; otherwise buttons are built the same way
            // as the history buttons.
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button cityButton = createHistoryButton();
                    cityButton.setText(city.cityName);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    hotGroup.addView(cityButton);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);

            }
        }
        return headerView;
    }

    public final void updateLocation(City city) {
        // Called before the header exists it does nothing, since the GPS views are still null.
        if (gpsTextView == null)
            return;
        // not allow location, then hidden location part
        if (!locationEnabled) {
            gpsTextView.setVisibility(View.GONE);
            return;
        }

        gpsTextView.setVisibility(View.VISIBLE);
        locatedCity = city;
        if (locatedCity != null) {
            gpsTextView.setText(locatedCity.cityName);
            gpsSelectTv.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            // INVISIBLE keeps the select label's space, and removing the listener stops a tap from
            // passing a null city to selectCity.
            gpsTextView.setText(getResources().getString(R.string.location_city_lodding));
            gpsSelectTv.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }

    public void selectCity(City data) {
        // The id is resolved in order: the city's own cityId, then a lookup by name, then by
        // pinyin if it has one, otherwise by parentId.
        String toUpdateCityId = null;
        int updateCount = 0;
        // get cityId from database
        if (!TextUtils.isEmpty(data.cityId)) {
            toUpdateCityId = data.cityId;
        } else {
            Cursor cursor = cityDao.getDatabase().query(Base64Decoder.decodeBase64WithKey(new byte[]{},134),data.cityName);
            if (cursor.moveToNext()) {
                toUpdateCityId = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{},121)));
                cursor.close();
            } else {
                if (!TextUtils.isEmpty(data.pinyin)) {
                    cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{},204),data.pinyin);
                    if (cursor.moveToNext()) {
                        toUpdateCityId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},66)));
                        cursor.close();
                    }
                } else {
                    cursor = cityDao.getDatabase().query(Base64Decoder.decodeBase64WithKey(new byte[]{},228),
                            data.parentId);
                    if (cursor.moveToNext()) {
                        toUpdateCityId = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{},74)));
                        cursor.close();
                    }
                }
            }
        }
        // update metadata, insert a row if none was updated
        if (toUpdateCityId != null) {

            ContentValues cv = new ContentValues(2);
            // The time is stored as the decimal string of epoch milliseconds.
            cv.put(StringDecoder.decode(new byte[]{},67), System.currentTimeMillis() + "");

            updateCount = cityDao.getDatabase().update(StringDecoder.decode(new byte[]{},25), SQLiteDatabase.CONFLICT_REPLACE, cv, Base64Decoder.decodeBase64WithKey(new byte[]{},30), toUpdateCityId);

            // If no row was updated, the id is added to the same values and a new row is inserted,
            // so each pick leaves a stamped row.
            if (updateCount <= 0) {
                cv.put(Base64Decoder.decodeBase64WithKey(new byte[]{},245), toUpdateCityId);
                cityDao.getDatabase().insert(Base64Decoder.decodeBase64WithKey(new byte[]{},102), SQLiteDatabase.CONFLICT_REPLACE, cv);
            }
        }

        // Listeners get the city on EventBus and the caller gets it in the result intent before
        // the screen closes.
        EventBus.getDefault().post(data);
        Intent intent = new Intent();
        intent.putExtra(Base64Decoder.decodeBase64WithKey(new byte[]{},216), data);
        setResult(RESULT_OK, intent);
        finish();
    }

    public Button createHistoryButton() {
        // Used for both history and hot cities; buttonWidth must already be set. Each button is
        // 42dp tall with 10dp right and bottom margins, 3dp padding and one ellipsized line.
        final int LAYOUT_SPACE = DensityUtils.dpToPx(getApplicationContext(), 10);
        final int CITY_BUTTON_PADDING = DensityUtils.dpToPx(getApplicationContext(), 3);
        Button cityButton = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dpToPx(getApplicationContext(), 42);
        params.width = buttonWidth;
        params.bottomMargin = LAYOUT_SPACE;
        params.rightMargin = LAYOUT_SPACE;
        cityButton.setLayoutParams(params);
        cityButton.setPadding(CITY_BUTTON_PADDING, CITY_BUTTON_PADDING, CITY_BUTTON_PADDING, CITY_BUTTON_PADDING);
        cityButton.setGravity(Gravity.CENTER);
        cityButton.setBackgroundResource(R.drawable.button_selector);
        cityButton.setEllipsize(TextUtils.TruncateAt.END);
        cityButton.setMaxLines(1);
        cityButton.setTextColor(getResources().getColor(R.color.black));
        cityButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        return cityButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the title layout does not
        // shift while typing.
        int visibility = s.length() > 0 ? View.VISIBLE : View.INVISIBLE;
        searchClearButton.setVisibility(visibility);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // recyclerview and autocompletetextview both enter this function
        // because there has one and only type city to select
        City clickedCity = (City) parent.getAdapter().getItem(position);
        // The chosen name is shown in the search box before selectCity finishes the activity.
        searchEdit.setText(clickedCity.cityName);
        selectCity(clickedCity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        String cityName = event.cityName;

        // Cities are first looked up by the reported name.
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{},131),cityName);
        List<City> cities = cityDao.readCities(cursor);
        cursor.close();
        // nothing found: retry with the last two characters of the name replaced
        if (cities.size() <= 0) {
            StringBuilder buffer = new StringBuilder(cityName);
            cityName = buffer.replace(cityName.length() - 2, cityName.length(), Base64Decoder.decodeBase64WithKey(new byte[]{},190)).toString();
            cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{},159), cityName);
            cities = cityDao.readCities(cursor);
            cursor.close();
        }
        // Only exactly one match becomes the located city; zero or several matches leave the
        // loading text and an unclickable GPS entry.
        updateLocation(cities.size() == 1 ? cities.get(0) : null);
    }
}
