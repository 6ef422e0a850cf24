/*
 * Builds the card provider for one CGM from this service. The service's shared currentStatus flow
 * is combined with a prediction flow fetched for that cgmId, together with the given scope and
 * content provider.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import Xb.C_2
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.nightlow.NightLowService

fun NightLowService.createCardProvider(
    cgmId: CgmId,
    scope: C_2,
    cardContentProvider: NightLowCardContentProvider,
): CgmCardProvider {

    return NightLowCardProvider(
        cgmId = cgmId,
        scope = scope,
        statusFlow = currentStatus,
        predictionFlow = getPredictionFlow(cgmId),
        cardContentProvider = cardContentProvider,
    )
}
