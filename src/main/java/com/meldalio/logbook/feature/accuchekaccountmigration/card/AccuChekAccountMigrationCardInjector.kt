/*
 * Injects the dependencies of AccuChekAccountMigrationCard; the card calls it from its init block.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card

@Deprecated(message = "Will be removed in MAD-5683.")
interface AccuChekAccountMigrationCardInjector {
    fun inject(card: AccuChekAccountMigrationCard)
}
