/*
 * Names the Accu-Chek Account migration screen link by a fixed path.
 */
package com.meldalio.logbook.common.deeplink

object AccuChekAccountMigrationDeepLink : DeepLink() {
    override val fullPath: String = "/accu-chek/migration"
    override val trackingEventName: String = "Accu-Chek Account Migration"
}
