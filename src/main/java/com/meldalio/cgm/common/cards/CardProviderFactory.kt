/*
 * A single-method factory that maps a CgmId to a set of card providers and can be written as a
 * lambda.
 */
package com.meldalio.cgm.common.cards

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.provider.CardProvider

fun interface CardProviderFactory {

	fun create(id: CgmId): Set<CardProvider>
}
