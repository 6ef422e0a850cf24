package com.meldalio.logbook.feature.connectionlist.item

/**
 * The declaration order defines the sort order used by [Comparator].
 */
enum class ConnectionListItemGroup {
    CONNECTED_SERVICE,
    CGM,
    BG_METER,
    INSULIN_DELIVERY,
    OTHER,
    DEBUG;

    companion object {
        /**
         * Compares by ordinal, so moving a constant changes where its rows sort; for example, CGM
         * (1) comes before BG_METER (2).
         */
        val Comparator: Comparator<ConnectionListItemGroup> =
            kotlin.Comparator { first, second -> first.ordinal.compareTo(second.ordinal) }
    }
}
