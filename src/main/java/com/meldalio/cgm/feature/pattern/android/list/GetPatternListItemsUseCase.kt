/*
 * Supplies pattern list items as a flow, emitting each new list.
 */
package com.meldalio.cgm.feature.pattern.android.list

import kotlinx.coroutines.flow.Flow

interface GetPatternListItemsUseCase {

    operator fun invoke(): Flow<List<PatternListItem>>
}
