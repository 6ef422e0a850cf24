/*
 * Read side: a collector only sees events emitted after it subscribes.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import kotlinx.coroutines.flow.Flow

internal interface CgmStatusViewEventProvider {
    val events: Flow<CgmStatusViewEvent>
}
