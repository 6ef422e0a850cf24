/*
 * Dagger subcomponent with no methods of its own; all injection entry points come from
 * SimplifiedSettingsInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import dagger.Subcomponent

@Subcomponent
interface SimplifiedSettingsComponent : SimplifiedSettingsInjector
