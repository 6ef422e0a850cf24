/*
 * Closed set of shop destinations: a US bundle with an optional medium and campaign, or DVG.
 */
package com.meldalio.logbook.common.crossmodulenavigation

sealed interface ShopType {

    data class UsBundle(
        val medium: Medium? = null,
        val campaign: Campaign? = null,
    ) : ShopType {

        enum class Medium {
            Coach, Card
        }

        enum class Campaign {
            UsBundle, TestAStrips
        }
    }

    object DVG : ShopType
}
