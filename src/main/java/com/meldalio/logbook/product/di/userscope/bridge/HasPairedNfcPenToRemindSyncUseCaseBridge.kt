/*
 * Hands the user-scoped HasPairedNfcPenToRemindSyncUseCase to callers outside injection by asking
 * Injectors for the UserComponent on every invoke call.
 */
package com.meldalio.logbook.product.di.userscope.bridge

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase
import com.meldalio.logbook.product.di.userscope.UserComponent

class HasPairedNfcPenToRemindSyncUseCaseBridge() {

    operator fun invoke(): HasPairedNfcPenToRemindSyncUseCase {
        // The bridge passes itself as the requester, along with the UserComponent class and a
        // fixed string ID.
        return Injectors.get<UserComponent>(
            InjectorArgs(this, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ).hasPairedNfcPenToRemindSyncUseCase
    }
}
