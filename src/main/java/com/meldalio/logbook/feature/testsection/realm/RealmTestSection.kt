/*
 * Adds a debug-only section whose one item deletes every object in the default Realm. The click
 * opens an instance from the default configuration, runs deleteAll inside executeTransaction, and
 * closes the instance through use.
 */
package com.meldalio.logbook.feature.testsection.realm

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import io.realm.Realm

class RealmTestSection(buildType: BuildType) : TestSection {

    override val isVisible = buildType == BuildType.DEBUG

    override val title = "Realm"

    override val items = listOf(
        TestSection.Item.Click(
            label = "Clear data",
            onClick = { onClearDataClick() },
        ),
    )

    /**
     * Throws IllegalStateException before any Realm is opened when Realm.getDefaultConfiguration() returns null.
     */
    private fun onClearDataClick(): Unit =
        Realm
            .getInstance(checkNotNull(Realm.getDefaultConfiguration()) { "Realm default configuration not set" })
            .use {
                // executeTransaction commits the deletion when the block returns, or cancels the
                // transaction if it throws.
                it.executeTransaction { realm -> deleteAllData(realm) }
            }

    private fun deleteAllData(realm: Realm) =
        realm.deleteAll()
}
