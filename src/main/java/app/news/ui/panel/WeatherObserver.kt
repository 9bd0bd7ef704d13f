/*
 * Fills the weather area of the onboarding fragment from the first item of a WeatherState. It
 * makes the binding root visible, maps the weather type name to a small drawable and writes a
 * min~max temperature line. Each call overwrites the previous icon and text.
 */
package app.news.ui.panel

import android.view.View
import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.weather.R
import app.weather.WeatherState

class WeatherObserver<T>(private val host: OnboardingFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // Only the first item is read. An empty collection throws at items[0], and a value that is
        // not a WeatherState throws ClassCastException.
        val items = (t as WeatherState).items
        val weather = items[0]
        val adView = host.binding().root
        adView.visibility = View.VISIBLE

        // Sunny is the default, so any type string not listed below keeps this icon. CLEAR_DAY and
        // CLEAR_NIGHT also map to it explicitly.
        var iconResId = R.drawable.ic_sunny_small
        // Matching uses the type's string form, so a renamed constant falls back to the sunny
        // default.
        when (weather.type().toString()) {
            "FOG" -> iconResId = R.drawable.ic_fog_small
            "DUST" -> iconResId = R.drawable.ic_floating_dust_small
            "SAND" -> iconResId = R.drawable.ic_sand_dust_small
            "WIND" -> iconResId = R.drawable.ic_gale_small
            "LIGHT_HAZE" -> iconResId = R.drawable.ic_mild_haze_small
            "LIGHT_RAIN" -> iconResId = R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> iconResId = R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> iconResId = R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> iconResId = R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> iconResId = R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> iconResId = R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> iconResId = R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> iconResId = R.drawable.ic_sunny_small
            "STORM_RAIN" -> iconResId = R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> iconResId = R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> iconResId = R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> iconResId = R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> iconResId = R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> iconResId = R.drawable.ic_heavy_snow_small
            "CLOUDY" -> iconResId = R.drawable.ic_overcast_small
        }

        val weatherTextView = host.binding().weatherText
        // The text is built as minimum, '~', maximum, then a decoded suffix. For example, a
        // minimum of 3 and a maximum of 9 give "3~9" followed by the suffix.
        weatherTextView.text = TextHelper.newBuilderForView(byteArrayOf(), 245, weatherTextView)
            .append(weather.minTemp())
            .append('~')
            .append(weather.maxTemp())
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 155))
            .toString()

        host.binding().weatherIcon.setImageResource(iconResId)
    }
}
