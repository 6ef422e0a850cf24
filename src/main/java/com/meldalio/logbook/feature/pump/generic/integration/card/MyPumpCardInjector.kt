/*
 * Something that Injectors returns fills the @Inject fields of MyPumpCard.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card

@Deprecated("Will be removed in MAD-5683.")
interface MyPumpCardInjector {
    fun inject(myPumpCard: MyPumpCard)
}
