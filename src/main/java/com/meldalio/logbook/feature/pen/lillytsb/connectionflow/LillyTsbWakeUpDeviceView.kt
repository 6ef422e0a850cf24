/*
 * Fragment step of a pen connection flow that keeps the screen on, shows markdown instruction text
 * and dispatches BondAndStore to its retained view model as soon as its view exists. injectMembers
 * fills retainedViewModel and resourceProvider from the flow injector, and both must be set before
 * onViewCreated reads them. State collection is registered once in onCreate and runs inside the
 * view-started scope helper. NAME and ID are the two identifiers exposed for this step.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.pen.lillytsb.R
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.di.LillyTsbConnectionFlowFragmentInjector
import com.meldalio.logbook.feature.pen.lillytsb.databinding.FragmentLillyTsbWakeUpDeviceBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class LillyTsbWakeUpDeviceView : FlowFragment(R.layout.fragment_lilly_tsb_wake_up_device) {

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<LillyTsbWakeUpDeviceViewModel>

    @Inject
    lateinit var resourceProvider: ResourceProvider

    private val binding: FragmentLillyTsbWakeUpDeviceBinding by viewBinding(
        FragmentLillyTsbWakeUpDeviceBinding::bind
    )

    /**
     * Subscribing in the receiver scope keeps the view model's state stream collected; the
     * returned Job belongs to that scope and ends when the scope is cancelled.
     */
    private fun CoroutineScope.bindState() {
        retainedViewModel.state.launchIn(this)
    }

    /**
     * Read through retainedViewModel on each access, so touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: LillyTsbWakeUpDeviceViewModel
        get() = retainedViewModel.get()

    /**
     * The injector is looked up under the default ID and cast; an object of another type makes the
     * cast throw ClassCastException.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    LillyTsbConnectionFlowFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as LillyTsbConnectionFlowFragmentInjector
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, and bindState only runs inside the helper's scope.
        launchWhenViewStartedCancelWhenViewStopped { bindState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // keepScreenOn applies only while this view is attached to a window.
        view.keepScreenOn = true
        binding.tsbWakeUpDeviceDescription.text =
            resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.pressDoseButtonTenSeconds)
        // This runs on every onViewCreated, so a recreated view sends BondAndStore again.
        retainedViewModel.dispatch(LillyTsbWakeUpDeviceViewModel.Action.BondAndStore)
    }

    companion object {
        const val NAME = "LillyTsbWakeUpDevice"
        /**
         * simpleName is nullable, and toString turns null into the text "null" instead of failing.
         */
        val ID = LillyTsbWakeUpDeviceView::class.simpleName.toString()
    }
}
