/*
 * Builds the status cards for one CGM. Each call creates five new card providers bound to the
 * given id.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.provider.CardProvider

internal class DefaultCardProviderFactory : CardProviderFactory {
    /**
     * setOf keeps insertion order.
     */
    override fun create(id: CgmId): Set<CardProvider> = setOf(
        CalibrationStateCardProvider(id),
        ConnectionLossCardProvider(id),
        SessionExpiryCardProvider(id),
        WarningAndErrorCardProvider(id),
        GlucoseAlarmCardProvider(id),
    )
}
