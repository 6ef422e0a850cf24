/*
 * Wraps the time-block editor as an onboarding page. Each instance owns an EditTimeBlockViewModel
 * and renders EditTimeBlockView from its collected state, dispatching UI actions back to it. The
 * page's primary button follows the view model's isSaveEnabled, and the edited block is exposed
 * only while saving is allowed.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

class EditTimeBlockOnboardingContent(
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
) : CustomViewContent {
    /**
     * Created once per page instance, so edits survive recomposition for as long as this object
     * lives. The default block starts and ends at the current minute: 14:07:42.5 becomes 14:07:00
     * for both ends.
     */
    private val viewModel: EditTimeBlockViewModel = EditTimeBlockViewModel(
        timeFormatter = timeFormatter,
        resourceProvider = resourceProvider,
        defaultTimeBlock = CurrentTime.getNowZonedDateTime().toLocalTime().withSecond(0).withNano(0).let { defaultValue ->
            AlarmTime.TimeBlock(defaultValue, defaultValue)
        }
    )

    /**
     * The getter builds a new lambda on each access. State is collected inside it so that
     * recomposition follows view model updates.
     */
    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { pageActions, scrollState, modifier ->
            val state = viewModel.collectState()
            LaunchedEffect(state.timeBlock) {
                // Whether the primary button is enabled depends on the time block,
                // so the page actions have to re-evaluate it.
                pageActions.updateNextButtonEnabled()
            }

            Column(
                modifier = modifier.fillMaxWidth().verticalScroll(scrollState)
            ) {
                EditTimeBlockView(
                    state = state,
                    onAction = viewModel::dispatch
                )
            }
        }

    /**
     * Null whenever saving is disabled, so callers never receive a block the editor rejects.
     */
    internal val timeBlock: AlarmTime.TimeBlock?
        get() {
            // Reads a snapshot at call time rather than observing changes.
            val state = viewModel.state.value
            return if (state.isSaveEnabled) {
                state.timeBlock
            } else null
        }

    /**
     * Uses the same flag as timeBlock, so an enabled button means timeBlock is non-null at that
     * moment.
     */
    override val isPrimaryButtonEnabled get() = viewModel.state.value.isSaveEnabled

    override suspend fun onPrimaryButtonInvoked(action: () -> Unit) {
        // The state is checked again when the button is pressed, so action runs only if saving is
        // still enabled.
        if (isPrimaryButtonEnabled) {
            action()
        }
        // Else, not much to do - saving is disabled.
    }
}
