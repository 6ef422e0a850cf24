/*
 * A subcomponent that works only as a factory for the MeldaLio and therapy graph view components.
 */
package com.meldalio.logbook.product.di.dagger.modules

import dagger.Subcomponent

@Subcomponent
interface GraphComponent {
    fun newMeldaLioGraphComponent(): MeldaLioGraphViewComponent
    fun newTherapyGraphComponent(): TherapyGraphViewComponent
}
