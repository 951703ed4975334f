/*
 * Lists the actions the tags screen handles: going back, opening a news card by id, or setting the
 * current tag's id and name.
 */
package llc.amplitudo.libertas.presentation.tags

sealed class TagsEvent {
    data object NavigateBack : TagsEvent()
    data class OnNewsCardClick(val id: Int) : TagsEvent()
    data class SetTagIdAndName(val tagId: Int, val tagName: String) : TagsEvent()
}
