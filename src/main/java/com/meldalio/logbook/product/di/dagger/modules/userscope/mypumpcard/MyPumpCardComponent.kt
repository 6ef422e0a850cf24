/*
 * Dagger subcomponent with no modules; its injection methods are inherited from
 * MyPumpCardInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.mypumpcard

import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCardInjector

import dagger.Subcomponent

@Subcomponent
internal interface MyPumpCardComponent : MyPumpCardInjector
