/*
 * Rubric with integer type and position, and a RubricEnum value carried alongside.
 */
package llc.amplitudo.libertas.domain.model

import llc.amplitudo.libertas.core.utils.RubricEnum

data class Rubric(
    val id: Int,
    val name: String,
    val type: Int,
    val position: Int,
    val rubricEnum: RubricEnum
)
