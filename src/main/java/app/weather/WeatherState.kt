package app.weather

/** The weather the panel shows: [items] day by day, the first being today. */
class WeatherState(val items: List<Item>) {

    /** One day: its sky ([type]) and its lowest and highest temperature. */
    class Item(private val type: Type, private val minTemp: Int, private val maxTemp: Int) {
        fun type(): Type = type
        fun minTemp(): Int = minTemp
        fun maxTemp(): Int = maxTemp
    }

    /** The skies the panel has an icon for. */
    enum class Type {
        CLEAR_DAY, CLEAR_NIGHT, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, CLOUDY, FOG, DUST, SAND, WIND,
        LIGHT_HAZE, MODERATE_HAZE, HEAVY_HAZE, LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN, STORM_RAIN,
        LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW
    }
}
