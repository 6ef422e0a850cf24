/*
 * Builds the test-section entry of the More screen and decides whether it can change at runtime.
 * initial sets the starting visibility: always shown for DEBUG and ALPHA, otherwise taken from a
 * single isFeatureEnabled check. For RELEASE builds only, applyDispatchersAndReducers adds a
 * stream from the enabled features and a reducer that copies its visible flag. Other build types
 * keep the initial value for the life of the store.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.more.MoreViewModel.Action
import kotlinx.coroutines.flow.map
import com.meldalio.resources.colors.R as ColorsR

class MoreViewModelTestSection(
    private val buildType: BuildType,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        // Only release builds toggle the test section at runtime via the enabled features.
        if (buildType == BuildType.RELEASE) {
            // Each new enabled-features set becomes an action, so a set without TEST_SECTION hides
            // the entry again.
            dispatchAll(
                enabledFeatureProvider.enabledFeatures
                    .map { it.contains(EnabledFeature.TEST_SECTION) }
                    .map { Action.TestSectionUpdated(it) }
            )

            // The reducer is registered only in this branch, so outside RELEASE builds no reducer
            // handles TestSectionUpdated.
            reducerFor<Action.TestSectionUpdated> {
                previousState.copy(
                    testSectionMoreItem = previousState.testSectionMoreItem.copy(
                        visible = action.visible,
                    ),
                )
            }
        }
    }

    /**
     * For RELEASE, the isFeatureEnabled result is only a starting value until the enabledFeatures
     * stream emits, while DEBUG gives true regardless of features.
     */
    fun initial(action: () -> Unit): MoreItem = MoreItem(
        icon = MoreItem.Icon(
            iconId = R.drawable.ic_debug,
            colorId = ColorsR.color.mytwilight,
        ),
        title = LABEL,
        visible = buildType == BuildType.DEBUG || buildType == BuildType.ALPHA ||
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TEST_SECTION),
        action = { action() },
    )

    companion object {
        // Used directly as the title instead of a string resource, so the label is the same in
        // every locale.
        const val LABEL = "Test Section"
    }
}
