/*
 * Keeps the current entry only when the operation failed, and clears it on success.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

internal fun selectEntryEffect(currentEntry: ReadonlyEntry?, isSuccess: Boolean): ReadonlyEntry? =
    if (!isSuccess) currentEntry else null
