/*
 * Creates DmiOnboardingActivityComponent through a factory method that takes no module argument.
 */
package com.meldalio.logbook.product.di.dagger.modules

import dagger.Subcomponent

@Subcomponent
interface DmiOnboardingComponent {
    fun newActivityComponent(): DmiOnboardingActivityComponent
}
