/*
 * Contract for a flow that tells whether the hypo threshold has changed.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import kotlinx.coroutines.flow.Flow

interface IsHypoChangedUseCase {
    operator fun invoke(): Flow<Boolean>
}
