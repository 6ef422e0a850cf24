/*
 * Shows a device serial number and a confirm button, driven by a retained view model.
 * injectMembers fills retainedViewModel, and both viewModel and the bindings read through it.
 * onCreate starts bindState and bindActions together: state flows set the serial text and the
 * button's enabled flag, and button clicks send ConfirmDevice back to the view model.
 * onViewCreated keeps the screen on and then calls onAttached.
 */
package com.meldalio.logbook.features.lilly.tsb

import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.lilly.tsb.databinding.FragmentLillyTsbConnectionConfirmationBinding
import com.meldalio.logbook.features.lilly.tsb.di.LillyTsbConnectionFlowFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LillyTsbConnectionConfirmationView :
    FlowFragment(R.layout.fragment_lilly_tsb_connection_confirmation) {

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<LillyTsbConnectionConfirmationViewModel>

    /**
     * Reading this before injectMembers has run fails, because the lateinit field is still unset.
     */
    override val viewModel: LillyTsbConnectionConfirmationViewModel
        get() = retainedViewModel.get()

    private val binding: FragmentLillyTsbConnectionConfirmationBinding by viewBinding(FragmentLillyTsbConnectionConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both binders launch their collectors into this block's scope, so they run only as long
        // as that scope does.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun injectMembers() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                LillyTsbConnectionFlowFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as LillyTsbConnectionFlowFragmentInjector).inject(this)
    }

    private fun CoroutineScope.bindState() {
        // Because of distinctUntilChanged, the text is set only when the formatted serial changes,
        // not on every state emission.
        retainedViewModel.state
            .map(LillyTsbConnectionConfirmationViewModel.State::formattedSerialNumber)
            .distinctUntilChanged()
            .onEach { binding.tsbConnectionConfirmationSn.setText(it)  }
            .launchIn(this)

        // The button's enabled flag is the inverse of deviceConfirmed. It is enabled while the
        // device is unconfirmed and disabled once confirmed, which blocks a second confirmation.
        retainedViewModel.state
            .map { it.deviceConfirmed }
            .distinctUntilChanged()
            .onEach { binding.tsbConnectionConfirmationConfirmButton.isEnabled = !it }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each click that singleClick emits becomes one ConfirmDevice action dispatched to the
        // retained view model.
        binding.tsbConnectionConfirmationConfirmButton
            .singleClick()
            .map { LillyTsbConnectionConfirmationViewModel.Action.ConfirmDevice }
            .onEach(retainedViewModel::dispatch)
            .launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.keepScreenOn = true
        // Runs on every view creation, after keepScreenOn is set.
        viewModel.onAttached()
    }

    companion object {
        /**
         * ID comes from the class's simple name, while NAME is a separate fixed string.
         */
        val ID: String = LillyTsbConnectionConfirmationView::class.simpleName.toString()
        const val NAME = "LillyTsbConnectionConfirmation"
    }
}
