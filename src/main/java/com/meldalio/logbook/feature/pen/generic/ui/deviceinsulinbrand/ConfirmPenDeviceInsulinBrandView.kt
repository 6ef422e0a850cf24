/*
 * Shows a screen where the user confirms a pen's insulin brand, with a headline and a photo driven
 * by a retained view model. onCreate injects the view model first, then registers a block that
 * gets a CoroutineScope; bindState and bindActions launch their collectors into that scope. State
 * emissions fill the headline and image, and confirm-button clicks are sent as the ConfirmClicked
 * action. Args and the companion Destination let navigation open this screen with a device id, an
 * optional brand and a callback.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentConfirmPenDeviceInsulinBrandBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmPenDeviceInsulinBrandView : Fragment(R.layout.fragment_confirm_pen_device_insulin_brand) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<ConfirmPenDeviceInsulinBrandViewModel>

    private val binding by viewBinding(FragmentConfirmPenDeviceInsulinBrandBinding::bind)
    /**
     * Injection has to finish before the launch block runs, because both binders read the lateinit
     * viewModel and would throw if it were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GenericPenUiFragmentInjector
            ).inject(this)
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom value from the callback is used; the content keeps its current left, top
        // and right padding.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(
                binding.content.paddingLeft,
                binding.content.paddingTop,
                binding.content.paddingRight,
                bottom
            )
        }
    }

    /**
     * Each click that throttledClicks emits dispatches one ConfirmClicked action; this view does
     * not call the Args callback itself.
     */
    private fun CoroutineScope.bindActions() {
        binding.confirmButton.throttledClicks().onEach {
            viewModel.dispatch(ConfirmPenDeviceInsulinBrandViewModel.Action.ConfirmClicked)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            state.insulinPhotoResId.let { insulinPhotoResId ->
                if (state.title != null && insulinPhotoResId != null) {
                    binding.headlineText.text = state.title
                    binding.imgView.setImageResource(insulinPhotoResId)
                }
            }
        }.launchIn(this)
    }

    data class Args(
        val deviceId: DeviceId,
        val insulinBrand: InsulinType?,
        val onConfirmClicked: () -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(ConfirmPenDeviceInsulinBrandView::class)
}
