package com.meldalio.ui.components.cards

/**
 * Marks the cards component's internal API: classes the component itself uses, not meant for callers
 * outside it.
 */
@RequiresOptIn(message = "Internal API of the cards component.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class InternalCardsApi
