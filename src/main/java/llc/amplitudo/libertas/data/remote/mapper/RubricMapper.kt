package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.core.utils.getRubricEnum
import llc.amplitudo.libertas.core.utils.RubricEnum
import llc.amplitudo.libertas.core.utils.toNonNull
import llc.amplitudo.libertas.data.remote.dto.RubricDto
import llc.amplitudo.libertas.domain.model.Rubric

/**
 * Names pass through toNonNull; a missing id falls back to RubricEnum.OKULAR for rubricEnum.
 */
fun RubricDto.toRubric(): Rubric =
    Rubric(
        id = this.id.toNonNull(),
        name = this.name.toNonNull(),
        type = this.type.toNonNull(),
        position = this.position.toNonNull(),
        rubricEnum = this.id?.getRubricEnum() ?: RubricEnum.OKULAR
    )
