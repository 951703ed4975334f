package llc.amplitudo.libertas.core.utils

/**
 * Rubric ids 10, 11, 12 and 13 map to these in order (see getRubricEnum).
 */
enum class RubricEnum {
    OKULAR,
    VIJESTI,
    ZIVOT,
    ZENE
}
