/*
 * Shows a device connection confirmation screen backed by an injected retained view model. The
 * view model's state drives the screen: its partial serial number fills a text field, and its
 * confirmed flag turns the confirm button on or off. Clicks on that button are sent back to the
 * view model as a ConfirmDevice action. When the view is created, the screen is kept on and
 * LoadDeviceDetails is dispatched, which starts the state flow these bindings show.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.architecture.viewmodel.android.dispatch
import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.pen.lillytsb.R
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.di.LillyTsbConnectionFlowFragmentInjector
import com.meldalio.logbook.feature.pen.lillytsb.databinding.FragmentLillyTsbConnectionConfirmationBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LillyTsbConnectionConfirmationView :
    FlowFragment(R.layout.fragment_lilly_tsb_connection_confirmation) {

    companion object {
        const val NAME = "LillyTsbConnectionConfirmation"
        /**
         * toString turns a null simpleName into the text "null" instead of throwing, so ID is
         * never null.
         */
        val ID = LillyTsbConnectionConfirmationView::class.simpleName.toString()
    }

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<LillyTsbConnectionConfirmationViewModel>
    /**
     * Resolved on every access, so injectMembers must have run first; reading it before then
     * throws, because the lateinit field is still unset.
     */
    override val viewModel get() = retainedViewModel.get()

    /**
     * Fetches the flow's fragment injector under the default id and fills this fragment's injected
     * fields; the cast throws if another injector type comes back.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                LillyTsbConnectionFlowFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as LillyTsbConnectionFlowFragmentInjector).inject(this)
    }

    private val binding by viewBinding { FragmentLillyTsbConnectionConfirmationBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bindings share one scope tied to the view's started state, so no collector keeps
        // writing to the binding after the view stops.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    /**
     * distinctUntilChanged skips updates when other state fields change, so the text is rewritten
     * only when the serial itself changes.
     */
    private fun CoroutineScope.bindState() {
        retainedViewModel.state
            .map { it.partialSerialNumber }
            .distinctUntilChanged()
            .onEach { binding.tsbConnectionConfirmationSn.setText(it) }.launchIn(this)

        // The button is enabled only while deviceConfirmed is false, so a confirmed device cannot
        // be confirmed twice.
        retainedViewModel.state
            .map { it.deviceConfirmed }
            .distinctUntilChanged()
            .onEach { binding.tsbConnectionConfirmationConfirmButton.isEnabled = !it }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.tsbConnectionConfirmationConfirmButton.singleClick()
            .map { LillyTsbConnectionConfirmationViewModel.Action.ConfirmDevice }
            .onEach { retainedViewModel.dispatch(it) }
            .launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.keepScreenOn = true
        // Dispatched on every view creation, so a recreated view requests the details again.
        retainedViewModel.dispatch(LillyTsbConnectionConfirmationViewModel.Action.LoadDeviceDetails)
    }
}
