/*
 * Reads city rows from a database cursor into City objects and opens the city database on first
 * use, keeping one instance. Column names and the hot-flag value come from decoding calls instead
 * of literals. readCities works only on a cursor the caller supplies, and getDatabase builds the
 * Database from a CityDatabaseHelper driver plus shared config, task queue and converter objects
 * taken from AdHelper and CleanerViewModel.
 */
package app.city.data;

import core.lib.common.task.Converter;
import core.lib.common.task.TaskQueue;
import core.lib.common.viewmodel.CleanerViewModel;

import app.storage.db.AdHelper;
import app.storage.db.Database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.city.db.CityDatabaseHelper;
import app.city.model.City;
import app.codec.base64.Base64Decoder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.codec.StringDecoder;

public class CityRepository {
    static {
        Base64Decoder.decodeBase64WithKey(new byte[]{}, 8);
    }

    public Context appContext;
    public String tableName;
    public Database database;


    /**
     * An empty or null name leaves tableName null, and that null is passed on when the database is
     * first built.
     */
    public CityRepository(Context context, String str) {
        this.appContext = context;
        if (!TextUtils.isEmpty(str)) {
            this.tableName = str;
        }
    }

    /**
     * Walks forward from the cursor's current position with moveToNext, so rows already passed are
     * skipped; the list is sized to the cursor's row count, and an empty cursor gives an empty
     * list. The cursor is not closed here, so the caller keeps ownership of it.
     */
    public final List<City> readCities(Cursor cursor) {
        ArrayList<City> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String code = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 13)));
            String name = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{}, 150)));
            String pinyin = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 11)));
            String province = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{}, 173)));
            String region = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{}, 70)));
            String level = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 206)));
            String hotValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 44)));
            // This column is read but its value is not used.
            cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(new byte[]{}, 200)));
            City city = new City();
            city.cityId = code;
            city.cityName = name;
            city.pinyin = pinyin;
            city.province = province;
            city.region = region;
            city.level = level;
            // The flag is set when the column holds the expected marker value.
            city.hot = Base64Decoder.decodeBase64WithKey(new byte[]{}, 72).equals(hotValue);
            arrayList.add(city);
        }
        return arrayList;
    }

    /**
     * Built on the first call and cached in the field, so later calls return the same Database.
     */
    public final Database getDatabase() {
        if (this.database != null) {
            return this.database;
        }
        AdHelper.Config config = AdHelper.config;
        Converter<Object, Object> receiverFactory = AdHelper.ReceiverFactory;
        // Only the helper's driver is kept; the helper itself is built with the table name and the
        // number 2.
        SupportSQLiteOpenHelper driver = new CityDatabaseHelper(this.appContext, this.tableName, 2).driver;
        TaskQueue lazyHolder = CleanerViewModel.lazyHolder;
        this.database = new Database(driver, config, lazyHolder, receiverFactory);
        return this.database;
    }
}
