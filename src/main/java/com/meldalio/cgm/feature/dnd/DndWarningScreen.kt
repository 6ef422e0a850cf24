/*
 * Compose screen that shows the do-not-disturb warning as a bottom sheet driven by
 * DndOverrideStateViewModel. The companion is its navigation destination: given a navigation
 * context, it resolves a DndWarningInjector through Injectors and asks that injector for the
 * screen instance. Inside content, the view model's state is converted to a UiState and rendered,
 * and user actions flow back through the view model's dispatch.
 */
package com.meldalio.cgm.feature.dnd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.feature.dnd.state.UiStateConverterUseCase
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioSheetValue

class DndWarningScreen(
    private val viewModel: DndOverrideStateViewModel,
    private val uiStateConverterUseCase: UiStateConverterUseCase,
) : ComposeScreen {

    companion object : Destination<DndOverrideStateArgs> by ComposeDestination(
        true,
    { context: ComposeNavigationContext<DndOverrideStateArgs> ->
        val args = InjectorArgs(
            context,
            DndWarningInjector::class,
            "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
            context,
        )
        val injector = Injectors.get<DndWarningInjector>(args)
        injector.dndWarningScreen()
    })

    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            val viewModelState = viewModel.collectState()
            // Conversion runs on every recomposition of this block, so each pass builds a fresh
            // UiState from the latest collected state.
            val uiState = uiStateConverterUseCase(viewModelState)
            // remember keyed on viewModel keeps one dispatch reference across recompositions and
            // replaces it only when the view model instance changes.
            DndWarningBottomSheet(
                uiState,
                MeldaLioSheetValue.Hidden,
                Modifier.testTag(DndWarningScreenTestTag.DND_WARNING_BOTTOM_SHEET),
                remember(viewModel) { viewModel::dispatch },
            )
        }
    }
}
