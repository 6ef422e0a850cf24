/*
 * A Dagger subcomponent with no modules whose injection methods come from EditEntryInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.feature.editentry.di.EditEntryInjector
import dagger.Subcomponent

@Subcomponent
interface EditEntryComponent : EditEntryInjector
