/*
 * Provides an unscoped GetMembershipInfoUseCase built from the purchase-state use case and a
 * lambda.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase
import com.meldalio.logbook.common.purchasing.CreatePurchaseStateUseCase

import dagger.Module
import dagger.Provides

@Module
public class MembershipInfoModule {
    @Provides
    public fun providesCreateMembershipInfoUseCase(
        createPurchaseStateUseCase: CreatePurchaseStateUseCase,
        rocheOrderState: RocheOrderState
    ): GetMembershipInfoUseCase = GetMembershipInfoUseCase(createPurchaseStateUseCase) {
        // The lambda reads hasOrderedButNeverPairedDevices each time it is invoked, rather than
        // capturing one value when the use case is provided.
        rocheOrderState.hasOrderedButNeverPairedDevices
    }
}
