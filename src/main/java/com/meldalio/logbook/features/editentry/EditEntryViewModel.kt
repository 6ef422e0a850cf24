/*
 * Holds the state of one entry edit session together with three child view models that the edit
 * views bind to. The constructor takes every dependency but keeps none of them as properties. Each
 * dependency is passed once, while the object is built, into the delete, bolus calculator or food
 * type tags view model. All three children get the same viewModelScope and dispatcherProvider
 * objects. The entry fields start empty or false and are set from outside after construction.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.historysync.HistorySync
import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryViewModel
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel

internal class EditEntryViewModel(
    bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo,
    bolusCalculatorInputDataRepo: BolusCalculatorInputDataRepo,
    syncCoordinator: SyncCoordinator,
    agentIdProvider: AgentIdProvider,
    userPreferences: UserPreferences,
    userStore: UserStore,
    historySync: HistorySync,
    historySyncRepository: HistorySyncRepository,
    bolusCalculatorUsage: BolusCalculatorUsage,
    proStore: ProStore,
    dispatcherProvider: DispatcherProvider,
    deleteUseCase: DeleteLogEntryUseCase,
    bolusCalculationGuard: BolusCalculationGuard,
    enabledFeatureProvider: EnabledFeatureProvider,
    generateImageUriFromId: GenerateImageUriFromIdUseCase,
    imageFoodTypeTagPredictor: ImageFoodTypeTagPredictor,
    viewModelScope: ViewModelScope,
) {
    // the initial entry before change observation started
    var entryObservationBaseline: DataPointCluster? = null
    /**
     * This is null until a caller assigns it, so readers must handle the null case.
     */
    var editableEntry: EditableEntry? = null
    /**
     * This defaults to false, and nothing in this class sets it, so it stays false until a caller
     * assigns it.
     */
    var isNewEntry: Boolean = false

    // ViewModels of objects we want to bind in the views
    val deleteLogEntryViewModel: DeleteLogEntryViewModel = DeleteLogEntryViewModel(
        dispatcherProvider = dispatcherProvider,
        deleteUseCase = deleteUseCase,
        viewModelScope = viewModelScope,
    )

    /**
     * This is built eagerly during construction, right after the delete view model, and gets most
     * of the dependencies. This class offers no other way to reach those dependencies afterwards.
     */
    val bolusCalculatorViewModel = BolusCalculatorViewModel(
        bolusCalculatorSettingsRepo = bolusCalculatorSettingsRepo,
        bolusCalculatorInputDataRepo = bolusCalculatorInputDataRepo,
        dispatcherProvider = dispatcherProvider,
        syncCoordinator = syncCoordinator,
        agentIdProvider = agentIdProvider,
        userPreferences = userPreferences,
        userStore = userStore,
        historySync = historySync,
        historySyncRepository = historySyncRepository,
        bolusCalculatorUsage = bolusCalculatorUsage,
        viewModelScope = viewModelScope,
        proStore = proStore,
        bolusCalculationGuard = bolusCalculationGuard,
    )

    /**
     * The arguments are passed by position, unlike the named arguments above, so their order must
     * follow FoodTypeTagsViewModel's parameter order.
     */
    val foodTypeTagsViewModel = FoodTypeTagsViewModel(
        enabledFeatureProvider,
        generateImageUriFromId,
        imageFoodTypeTagPredictor,
        dispatcherProvider,
        viewModelScope
    )
}
