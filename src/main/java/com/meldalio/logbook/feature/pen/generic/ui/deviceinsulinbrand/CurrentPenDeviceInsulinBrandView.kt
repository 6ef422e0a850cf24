/*
 * Shows a pen device's current insulin brand screen. onCreate injects a retained view model, then
 * starts two coroutine jobs that run while the view is started. One job renders the view model's
 * state into the headline, body text and image. The other turns taps on the confirm and
 * change-brand buttons into view model actions. Both jobs are cancelled when the view stops and
 * launched again on the next start.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentCurrentPenDeviceInsulinBrandBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CurrentPenDeviceInsulinBrandView :
    Fragment(R.layout.fragment_current_pen_device_insulin_brand) {

    /**
     * Navigation arguments for this destination: the device id and the callbacks for confirm and
     * change-brand.
     */
    data class Args(
        val deviceId: DeviceId,
        val onConfirmClicked: () -> Unit,
        val onChangeBrandClicked: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion acts as this fragment's Destination, so callers navigate through
     * CurrentPenDeviceInsulinBrandView with Args.
     */
    companion object : Destination<Args> by Destination(CurrentPenDeviceInsulinBrandView::class)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<CurrentPenDeviceInsulinBrandViewModel>

    private val binding by viewBinding(FragmentCurrentPenDeviceInsulinBrandBinding::bind)

    /**
     * Injection has to come before the binding block, because bindState and bindActions read the
     * lateinit viewModel, and reading it before inject would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GenericPenUiFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GenericPenUiFragmentInjector
        ).inject(this)
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content clear of the bottom inset
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    private fun CoroutineScope.bindState() {
        // A null title or photo leaves the headline or image as it was, while the description is
        // set on every emission.
        viewModel.state.onEach { state ->
            state.title?.let { binding.headlineText.setText(it) }
            binding.body1Text.setText(state.description)
            state.insulinPhotoResId?.let { binding.imgView.setImageResource(it) }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each click from the confirm button dispatches ConfirmClicked in the view-start scope, so
        // no click handling outlives a stopped view.
        binding.confirmButton
            .throttledClicks()
            .onEach { viewModel.dispatch(CurrentPenDeviceInsulinBrandViewModel.Action.ConfirmClicked) }
            .launchIn(this)

        binding.changeInsulinBrandButton
            .throttledClicks()
            .onEach { viewModel.dispatch(CurrentPenDeviceInsulinBrandViewModel.Action.ChangeClicked) }
            .launchIn(this)
    }
}
