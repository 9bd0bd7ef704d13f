package app.city.picker.lib.core.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import app.city.picker.lib.core.R;

/** The city picker's settings: handed to it as an intent extra, else its defaults. */
public class CityConfig implements Parcelable {
    public transient Context context;
    public boolean locationEnabled = true;
    public String[] hotCityNames;
    public int historyMaxCount = 12;
    public int titleBackgroundId = R.drawable.city_picker_title_background;
    public float searchTextSize = 15;
    public int searchTextColor = Color.BLACK;
    public int searchBackgroundId = R.drawable.city_picker_search_background;
    public int backIconId = R.drawable.city_picker_back;
    public int sideBarTextColor = Color.GRAY;
    public float sideBarTextSize;
    public boolean translucentStatusBar;
    public String databaseName;

    public CityConfig(Context context) {
        this.context = context;
        sideBarTextSize = context.getResources().getDisplayMetrics().scaledDensity * 12;
    }

    protected CityConfig(Parcel in) {
        locationEnabled = in.readByte() != 0;
        hotCityNames = in.createStringArray();
        historyMaxCount = in.readInt();
        titleBackgroundId = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBackgroundId = in.readInt();
        backIconId = in.readInt();
        sideBarTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
        translucentStatusBar = in.readByte() != 0;
        databaseName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (locationEnabled ? 1 : 0));
        dest.writeStringArray(hotCityNames);
        dest.writeInt(historyMaxCount);
        dest.writeInt(titleBackgroundId);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBackgroundId);
        dest.writeInt(backIconId);
        dest.writeInt(sideBarTextColor);
        dest.writeFloat(sideBarTextSize);
        dest.writeByte((byte) (translucentStatusBar ? 1 : 0));
        dest.writeString(databaseName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityConfig> CREATOR = new Creator<CityConfig>() {
        @Override
        public CityConfig createFromParcel(Parcel in) {
            return new CityConfig(in);
        }

        @Override
        public CityConfig[] newArray(int size) {
            return new CityConfig[size];
        }
    };
}
