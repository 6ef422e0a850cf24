/*
 * Shows a stop-sensor step of a connection flow as a fragment that renders the state emitted by
 * its retained view model. The flow injector fills the injected fields first. Then onCreate starts
 * collecting vm.state, and that collection runs only while the view is started. Each state sets
 * the host activity's toolbar, the loading overlay, the headline, the image, the markdown body and
 * up to two buttons whose clicks call the state's actions. The Activity extensions at the end
 * reach the toolbar view through the host activity and do nothing when it has none.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect

import android.os.Bundle
import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.legacy.navigation.android.R as NavigationR
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.FragmentConfidenceStopSensorViewBinding
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfidenceStopSensorView : FlowFragment(R.layout.fragment_confidence_stop_sensor_view) {

    companion object {
        const val NAME: String = "StopSensorView"
        /**
         * ID is derived from the class's simple name, and a null simpleName would become the text
         * "null".
         */
        val ID = ConfidenceStopSensorView::class.simpleName.toString()
    }

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var retainedViewModel: RetainedViewModel<ConfidenceStopSensorViewModel>

    /**
     * The base class sees the view model only as a FlowViewModel, while vm keeps the concrete type
     * so that state can be read; both call get() on every access.
     */
    override val viewModel: FlowViewModel
        get() = retainedViewModel.get()

    private val vm
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentConfidenceStopSensorViewBinding::bind)

    override fun injectMembers() {
        // Looks up the flow injector registered under the default injector id
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConfidenceFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConfidenceFlowInjector
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each time the view starts, a new scope is passed in, so rendering and the click
        // collectors launched below are cancelled together when the view stops.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModelState(this)
        }
    }

    private fun bindViewModelState(scope: CoroutineScope) {
        // Every emission redraws the whole screen from the state, so no view keeps values from an
        // earlier state except the ones this block leaves untouched.
        vm.state.onEach { state ->
            requireActivity().updateTitle(state.title, state.titleColor)

            with(binding.message) {
                loadingOverlay.isVisible = state.isLoading
                loadingIndicator.isLoading = state.isLoading

                headlineText.text = getText(state.headline)
                // The headline reuses the toolbar's color resource, so the headline and the
                // toolbar stay in the same color.
                headlineText.setTextColor(ContextCompat.getColor(headlineText.context, state.titleColor))

                imgView.setImageResource(state.image)
                // state.message is a resource that goes through resourceProvider, so markdown in
                // it is rendered instead of shown as raw text.
                body1Text.text = resourceProvider.getMarkdown(state.message)

                // The primary button uses the shadowed template and the secondary button the
                // shadowless one.
                primaryButton.setup(state.primaryButton, SpringButtonTemplate.PrimaryShadow(), scope)
                secondaryButton.setup(state.secondaryButton, SpringButtonTemplate.SecondaryShadowless(), scope)
            }
        }.launchIn(scope)
    }

    private fun SpringButton.setup(
        buttonData: ConfidenceStopSensorViewModel.State.ButtonData?,
        springButtonTemplate: SpringButtonTemplate,
        scope: CoroutineScope
    ) {
        // A null entry hides the button and returns before any text, style or click handler is
        // set.
        if (buttonData == null) {
            isVisible = false
            return
        }

        text = getText(buttonData.title)
        // The color comes from the state, while the second color is always mylight.
        springButtonTemplate.applyTo(this, buttonData.color, com.meldalio.resources.colors.R.color.mylight)
        // The collector lives in the caller's view-start scope, so it stops firing actions once
        // the view stops.
        throttledClicks()
            .onEach { buttonData.action() }
            .launchIn(scope)
    }
}

/**
 * The toolbar always gets a close icon, and when no color is given, backgroundColor stays null.
 */
fun Activity.updateTitle(@StringRes title: Int, @ColorRes backgroundColor: Int? = null) {
    val toolbarData = ToolbarData(
        title = title,
        backgroundColor = backgroundColor,
        navigationIcon = ToolbarData.NavigationIcon.Close(),
    )

    this.updateToolbar(toolbarData)
}

/**
 * The safe call makes this a no-op for activities without a toolbarView in their layout.
 */
fun Activity.updateToolbar(data: ToolbarData) {
    findViewById<ToolbarView?>(NavigationR.id.toolbarView)?.adjustToolbar(data)
}
