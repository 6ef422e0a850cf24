/*
 * Dagger module with the edit-entry bindings used by EditEntryFeatureComponent. It maps
 * TilePreferencesProvider to LogbookOrderHelper and uses companion @Provides functions for the
 * glucose formatter, the reminder listener and the destination provider. None of these functions
 * carries a scope, so each injection calls them again.
 */
package com.meldalio.logbook.objectgraph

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
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface EditEntryModule {

  /**
   * Requests for TilePreferencesProvider are served by the graph's binding for LogbookOrderHelper,
   * with no extra wrapper object.
   */
  @Binds
  fun bindsTilePreferencesProvider(logbookOrderHelper: LogbookOrderHelper): TilePreferencesProvider

  companion object {

    @Provides
    fun providesBloodGlucoseFormatter(context: Context): BloodGlucoseFormatter {
      // Built by hand from the Context, so the graph must be able to supply a Context.
      return BloodGlucoseFormatter(context)
    }

    @Provides
    fun providesEditEntryReminderSetListener(
      resourceProvider: ResourceProvider,
      shouldShowMultiDeviceReminderWarning: ShouldShowMultiDeviceReminderWarningUseCase,
      pediatricMitigationStore: PediatricMitigationStore,
    ): ReminderSetListener = EditEntryReminderSetListener(
      resourceProvider,
      shouldShowMultiDeviceReminderWarning,
      pediatricMitigationStore,
    )

    @Provides
    fun providesEditEntryDestinationProvider(): EditEntryDestinationProvider {
      // EditEntryActivity is used here as a value, so the lambda returns its companion object, not
      // an activity instance.
      return EditEntryDestinationProvider { EditEntryActivity }
    }
  }
}
