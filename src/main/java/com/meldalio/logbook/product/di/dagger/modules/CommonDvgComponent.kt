/*
 * Unscoped Dagger subcomponent whose injection methods all come from CommonDvgInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.dvg.di.CommonDvgInjector

import dagger.Subcomponent

@Subcomponent
interface CommonDvgComponent : CommonDvgInjector
