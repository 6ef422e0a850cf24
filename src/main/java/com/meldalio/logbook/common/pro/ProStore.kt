/*
 * Exposes the pro state as a flow that always holds a current value.
 */
package com.meldalio.logbook.common.pro

import kotlinx.coroutines.flow.StateFlow

interface ProStore {
    val state: StateFlow<ProState>
}
