/*
 * Long-clicking the settings header shows the database packing dialog; the action holds no state
 * and only calls PackDatabasesDialog.show().
 */
package com.meldalio.logbook.integration.pump.internal

import com.meldalio.logbook.feature.pump.databaseshare.PackDatabasesDialog
import com.meldalio.logbook.feature.settings.action.SettingsHeaderLongClickAction
import javax.inject.Inject

internal class LogbookPumpControlDatabaseShare @Inject constructor(
    private val packDatabasesDialog: PackDatabasesDialog,
) : SettingsHeaderLongClickAction {
    override fun onLongClick() {
        packDatabasesDialog.show()
    }
}
