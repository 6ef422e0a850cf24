/*
 * Supplies a stream of GMI results, each empty or a percentage.
 */
package com.meldalio.logbook.common.gmi

import kotlinx.coroutines.flow.Flow

public interface GmiProvider {
    public fun gmiFlow(): Flow<GmiResult>
}
