/*
 * Wires the edit entry feature: TilePreferencesProvider is served by LogbookOrderHelper, and the
 * companion factories supply the activity destination, a BloodGlucoseFormatter built from a
 * Context, and a ReminderSetListener implementation.
 */
package com.meldalio.logbook.product.di.userscope.feature

import android.content.Context
import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase
import com.meldalio.logbook.feature.editentry.reminder.EditEntryReminderSetListener
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.LogbookOrderHelper
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter
import com.meldalio.resources.tools.ResourceProvider

interface EditEntryModule {

    fun bindsTilePreferencesProvider(logbookOrderHelper: LogbookOrderHelper): TilePreferencesProvider

    companion object {
        /**
         * The functional provider returns EditEntryActivity's companion object on each call; that
         * companion serves as the destination.
         */
        fun providesEditEntryDestinationProvider(): EditEntryDestinationProvider =
            EditEntryDestinationProvider { EditEntryActivity.Companion }

        fun providesBloodGlucoseFormatter(
            context: Context,
        ): BloodGlucoseFormatter = BloodGlucoseFormatter(context)

        /**
         * The three dependencies pass straight through to EditEntryReminderSetListener in the same
         * order, and callers see only the ReminderSetListener interface.
         */
        fun providesEditEntryReminderSetListener(
            resourceProvider: ResourceProvider,
            shouldShowMultiDeviceReminderWarning: ShouldShowMultiDeviceReminderWarningUseCase,
            pediatricMitigationStore: PediatricMitigationStore,
        ): ReminderSetListener = EditEntryReminderSetListener(
            resourceProvider,
            shouldShowMultiDeviceReminderWarning,
            pediatricMitigationStore,
        )
    }
}
