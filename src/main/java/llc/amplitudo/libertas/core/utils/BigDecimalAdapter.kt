package llc.amplitudo.libertas.core.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Reads a JSON number or string into BigDecimal without going through Double, and writes it back
 * as a string.
 */
object BigDecimalAdapter {
    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    @ToJson
    fun toJson(value: BigDecimal): String = value.toString()
}
