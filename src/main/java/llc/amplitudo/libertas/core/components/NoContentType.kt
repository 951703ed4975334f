package llc.amplitudo.libertas.core.components

// Default content type for list items: every item maps to null.
internal fun NoContentType(): Function1<Any?, Any?> = run {
    { null }
}
