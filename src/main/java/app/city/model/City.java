package app.city.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of the city picker's database: the rows that {@code CityRepository.readCities} reads, the picked city that
 * the picker posts and returns.
 */
public class City implements Parcelable {
    public String cityId;
    public String cityName;
    public String pinyin;
    public String province;
    public String region;
    public String level;
    public boolean hot;
    public String parentId;
    public String letter;

    public City() {
    }

    protected City(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        pinyin = in.readString();
        province = in.readString();
        region = in.readString();
        level = in.readString();
        hot = in.readByte() != 0;
        parentId = in.readString();
        letter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(pinyin);
        dest.writeString(province);
        dest.writeString(region);
        dest.writeString(level);
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeString(parentId);
        dest.writeString(letter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
