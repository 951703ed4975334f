package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the icon of each weather entry and the temperature are read; other keys are skipped.
 */
@JsonClass(generateAdapter = true)
data class WeatherDto(
    @Json(name = "weather") val weather: List<WeatherDetails>? = null,
    @Json(name = "main") val main: MainDetails? = null,
) {
    @JsonClass(generateAdapter = true)
    data class WeatherDetails(
        @Json(name = "icon") val icon: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class MainDetails(
        @Json(name = "temp") val temp: Double? = null,
    )
}
