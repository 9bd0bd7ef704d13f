package app.city.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Opens the city picker's database (its name, or in memory when none is given) as {@link #driver}. */
public class CityDatabaseHelper extends SupportSQLiteOpenHelper.Callback {
    public final SupportSQLiteOpenHelper driver;

    public CityDatabaseHelper(Context context, String name, int version) {
        super(version);
        driver = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(this).build());
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
