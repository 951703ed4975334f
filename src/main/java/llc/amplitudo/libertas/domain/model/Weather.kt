/*
 * Weather icon and integer temperature, both defaulted so Weather() builds without arguments.
 */
package llc.amplitudo.libertas.domain.model

data class Weather(
    val icon: String = "",
    val temp: Int = 20
)
