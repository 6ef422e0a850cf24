/*
 * Dagger subcomponent that exposes the pump card's injection entry points.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCardInjector
import dagger.Subcomponent

@Subcomponent
interface MyPumpCardComponent : MyPumpCardInjector
