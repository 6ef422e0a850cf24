/*
 * Fragment that shows a markdown instruction, keeps the display on and tells its retained view
 * model it is attached once the view exists. Dependencies come from injectMembers, and the view
 * model's state flow is collected through the helper launched in onCreate.
 */
package com.meldalio.logbook.features.lilly.tsb

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.lilly.tsb.R
import com.meldalio.logbook.features.lilly.tsb.databinding.FragmentLillyTsbWakeUpDeviceBinding
import com.meldalio.logbook.features.lilly.tsb.di.LillyTsbConnectionFlowFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class LillyTsbWakeUpDeviceView : FlowFragment(R.layout.fragment_lilly_tsb_wake_up_device) {

    @Inject lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<LillyTsbWakeUpDeviceViewModel>
    private val binding by viewBinding { view ->
        FragmentLillyTsbWakeUpDeviceBinding.bind(view)
    }

    override fun getViewModel() = retainedViewModel.get()

    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                LillyTsbConnectionFlowFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as LillyTsbConnectionFlowFragmentInjector)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, which runs once per fragment instance, so this launch is set up
        // once even when the view is recreated.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops the display from sleeping while this view is shown.
        view.keepScreenOn = true
        binding.apply {
            tsbWakeUpDeviceDescription.text = resourceProvider.getMarkdown(R.string.pressDoseButtonTenSeconds)
        }
        // Called on every view creation, after the description text has been set.
        viewModel.onAttached()
    }

    private fun CoroutineScope.bindState() {
        // Collects the state only for its side effects: the values are dropped, and collection
        // ends when this scope is cancelled.
        retainedViewModel.state.launchIn(this)
    }

    companion object {
        const val NAME = "LillyTsbWakeUpDevice"
        /**
         * Holds the class's simple name, "LillyTsbWakeUpDeviceView", which differs from NAME.
         */
        val ID = LillyTsbWakeUpDeviceView::class.simpleName.toString()
    }
}
