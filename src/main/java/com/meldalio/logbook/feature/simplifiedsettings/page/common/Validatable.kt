/*
 * Exposes isValid as a StateFlow of any element type, which callers collect rather than query
 * once.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

import kotlinx.coroutines.flow.StateFlow

interface Validatable {
    fun isValid(): StateFlow<*>
}
