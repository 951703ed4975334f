/*
 * Holds one immutable snapshot of the home screen's data: several news lists, rubrics, quotes,
 * slogan, weather, plus visibility and loading flags.
 */
package llc.amplitudo.libertas.presentation.home

import llc.amplitudo.libertas.domain.model.Quotes
import llc.amplitudo.libertas.domain.model.Rubric
import llc.amplitudo.libertas.domain.model.SingleNews
import llc.amplitudo.libertas.domain.model.Weather

/**
 * As a data class it supports copy(), so one field can change while the rest carry over. Quotes is
 * the only nullable field and starts as null. The other fields start empty, zero or false, except
 * coverList, which starts with four entries.
 */
data class HomeState(
    val id: Int = 0,
    val coverList: List<Int> = listOf(1, 2, 3, 4),
    val  headlineNews: List<SingleNews> = emptyList(),
    val selectedNews: List<SingleNews> = emptyList(),
    val okularNews: List<SingleNews> = emptyList(),
    val vijestiNews: List<SingleNews> = emptyList(),
    val zivotNews: List<SingleNews> = emptyList(),
    val zeneNews: List<SingleNews> = emptyList(),

    val horizontalPagerSize: Int = 0,

    val isSearchVisible: Boolean = false,
    val isMenuVisible: Boolean = false,
    val listOfRubrics: List<Rubric> = emptyList(),
    val quotes: Quotes? = null,
    val slogan: String = "",
    val weather: Weather = Weather(),
    val isLoading: Boolean = false
)
