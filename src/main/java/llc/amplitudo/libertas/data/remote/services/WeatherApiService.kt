/*
 * Fetches current weather in metric units for one fixed coordinate pair, with the whole query
 * string written into the path.
 */
package llc.amplitudo.libertas.data.remote.services

import llc.amplitudo.libertas.data.remote.dto.WeatherDto
import retrofit2.Response
import retrofit2.http.GET

interface WeatherApiService {

    @GET("data/2.5/weather?lat=42.4304&lon=19.2594&units=metric&appid=WEATHER_APP_ID")
    suspend fun getWeather(
    ): Response<WeatherDto>
}
