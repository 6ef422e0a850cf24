/*
 * Passes the given id straight to the view model's entry reload request.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

internal fun LogEntryDetailViewModel.requestReloadEffect(reloadId: ReadonlyEntryId) {
    requestEntryReload(reloadId)
}
