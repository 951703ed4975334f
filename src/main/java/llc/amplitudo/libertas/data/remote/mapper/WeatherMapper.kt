/*
 * Builds Weather: the first entry's icon fills a BASE_WEATHER_URL image path, and temp is rounded
 * (21.6 gives 22) or defaults to 20.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.BuildConfig
import llc.amplitudo.libertas.data.remote.dto.WeatherDto
import llc.amplitudo.libertas.domain.model.Weather
import kotlin.math.roundToInt

fun WeatherDto.toWeather(): Weather =
    Weather(
        icon = "${BuildConfig.BASE_WEATHER_URL}img/w/${this.weather?.first()?.icon}.png",
        temp = this.main?.temp?.roundToInt() ?: 20
    )
