package com.meldalio.logbook.feature.testsection.realm

import au.Realm
import au.w_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class RealmTestSection(buildType: BuildType) : TestSection {

    override val isVisible = buildType == BuildType.DEBUG

    override val title = "Realm"

    override val items = listOf(
        TestSection.Item.Click(
            title = "Clear data",
            onClick = { onClearDataClick() },
        ),
    )

    /**
     * Throws IllegalStateException before any Realm is opened when w_2.F() returns null.
     */
    private fun onClearDataClick(): Unit =
        Realm
            .getInstance(checkNotNull(w_2.F()) { "Realm default configuration not set" })
            .use {
                // Deletes everything in one transaction; `use` closes the instance afterwards,
                // even if the transaction throws.
                it.executeTransaction { realm -> deleteAllData(realm) }
            }

    private fun deleteAllData(realm: Realm) =
        realm.deleteAll()
}
