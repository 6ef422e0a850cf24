/*
 * Binds the device overview view to its view model through extension functions on an interface
 * that the hosting fragment implements. onViewCreated does the one-off list setup and layout work.
 * onCreate starts, inside a view-lifecycle scope, the click collectors that turn button taps into
 * actions. It also starts the state collectors that push each state field into its own view. The
 * view stays passive: every change comes from viewModelState, and every user intent goes out
 * through dispatchAction.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.adapters.FoundDevicesListAdapter
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Everything the extension functions below need, which are the view binding, the state flow, the
 * action sink, the fragment and the paired-devices adapter.
 */
interface DeviceOverviewScreen {
    val deviceOverviewFlowRes: DeviceOverviewFlowRes
    val deviceOverviewCallback: DeviceOverviewCallback
    val deviceOverviewBinding: FragmentDeviceOverviewViewBinding
    val viewModelState: Flow<DeviceOverviewViewModel.State>
    val fragment: Fragment
    val resourceProvider: ResourceProvider
    fun dispatchAction(action: DeviceOverviewViewModel.Action)

    val pairedDevicesAdapter: FoundDevicesListAdapter
}

internal fun DeviceOverviewScreen.onCreate() {
    // Every collector started below is launched in the receiver scope of this block, so all of
    // them stop together when that scope ends.
    fragment.launchWhenViewStartedCancelWhenViewStopped {
        val scope = this
        // The body adapter is created inside the scope and passed both to the RecyclerView and, as
        // submitList, to the state binding, so the list that is shown and the list that is fed are
        // the same instance.
        val bodyItemsAdapter =
            DeviceOverviewBodyListAdapter(
                resourceProvider = resourceProvider,
                viewScope = scope
            )

        bindBodyItemsAdapter(bodyItemsAdapter)
        bindViewActions(scope)
        bindViewModelState(scope, bodyItemsAdapter::submitList)
    }
}

/**
 * This setup does not depend on state, so it runs once per view and needs no coroutine.
 */
internal fun DeviceOverviewScreen.onViewCreated() {
    // Only the vertical image layout may need its image constraint moved; HORIZONTAL leaves the
    // XML constraints as they are.
    if (deviceOverviewFlowRes.deviceImageType == DeviceOverviewImageType.VERTICAL) {
        updateConstraintsIfNecessary()
    }
    // With change animations off, an item whose sync label changes every tick is rebound in place
    // without a cross-fade.
    deviceOverviewBinding.deviceOverviewPairedDevicesList.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = pairedDevicesAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    deviceOverviewBinding.deviceOverviewConstraintLayout.apply {
        // Only the bottom inset is applied, as bottom padding, so content can scroll clear of the
        // system bar. The other three paddings are kept as they are.
        setOnApplyVerticalInsets { _, bottom, _ ->
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }
}

/**
 * Wires the body list the same way as the paired-devices list: linear layout and no change
 * animations.
 */
private fun DeviceOverviewScreen.bindBodyItemsAdapter(
    bodyItemsAdapter: DeviceOverviewBodyListAdapter,
) {
    deviceOverviewBinding.deviceOverviewBodyList.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = bodyItemsAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}

/**
 * Each button maps to exactly one action. throttledClicks keeps rapid repeated taps from
 * dispatching the action several times in a row.
 */
private fun DeviceOverviewScreen.bindViewActions(coroutineScope: CoroutineScope) {
    deviceOverviewBinding.deviceOverviewConnectButton.throttledClicks().onEach {
        dispatchAction(DeviceOverviewViewModel.Action.OnConnect)
    }.launchIn(coroutineScope)

    deviceOverviewBinding.deviceOverviewDisconnectButton.throttledClicks().onEach {
        dispatchAction(DeviceOverviewViewModel.Action.OnDisconnect)
    }.launchIn(coroutineScope)

    deviceOverviewBinding.deviceOverviewOrderButton.throttledClicks().onEach {
        dispatchAction(DeviceOverviewViewModel.Action.OnOrder)
    }.launchIn(coroutineScope)
}

/**
 * Each state field gets its own collector, so one view only reacts to its own field. The
 * mapNotNull collectors leave the view unchanged when the value is null instead of clearing it.
 */
private fun DeviceOverviewScreen.bindViewModelState(
    coroutineScope: CoroutineScope,
    submitListToAdapter: (List<DeviceOverviewBodyItem>) -> Unit,
) {
    viewModelState
        .map { it.includesProVisible }
        .onEach { visible ->
            deviceOverviewBinding.tvIncludesPro.isVisible = visible
        }.launchIn(coroutineScope)

    viewModelState
        .mapNotNull { it.deviceImage }
        .onEach { image ->
            deviceOverviewBinding.deviceImage.setImageResource(image)
        }.launchIn(coroutineScope)

    // The protocol icon is set as the start compound drawable. A 0 for the other sides means no
    // drawable there.
    viewModelState
        .mapNotNull { it.communicationProtocolImage }
        .onEach { image ->
            deviceOverviewBinding.tvProtocol
                .setCompoundDrawablesRelativeWithIntrinsicBounds(image, 0, 0, 0)
        }.launchIn(coroutineScope)

    viewModelState
        .mapNotNull { it.communicationProtocolName }
        .onEach { name ->
            deviceOverviewBinding.tvProtocol.text = name
        }.launchIn(coroutineScope)

    viewModelState
        .map { it.bodyItemsList }
        .onEach { bodyItemsList ->
            submitListToAdapter(bodyItemsList)
        }.launchIn(coroutineScope)

    // When hidden, the list is set to GONE, but the separator becomes INVISIBLE, so it keeps its
    // space in the layout.
    viewModelState
        .map { it.hasConnectedDevices }
        .onEach { visible ->
            deviceOverviewBinding.deviceOverviewPairedDevicesList.isVisible = visible
            deviceOverviewBinding.deviceOverviewLastSeparator.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
        }.launchIn(coroutineScope)
    viewModelState
        .map { it.canConnect }
        .onEach { visible ->
            deviceOverviewBinding.deviceOverviewConnectButton.isVisible = visible
        }.launchIn(coroutineScope)

    viewModelState
        .map { it.canDisconnect }
        .onEach { visible ->
            deviceOverviewBinding.deviceOverviewDisconnectButton.isVisible = visible
        }.launchIn(coroutineScope)

    viewModelState
        .map { it.canBeOrdered }
        .onEach { visible ->
            deviceOverviewBinding.deviceOverviewOrderButton.isVisible = visible
        }.launchIn(coroutineScope)

    viewModelState
        .map { it.pairedDevices }
        .onEach { list ->
            pairedDevicesAdapter.submitList(list)
        }.launchIn(coroutineScope)
}

/**
 * Decides whether the vertical device image should be reattached to the layout's start edge. It
 * compares the space left beside the centred image with how far the info container reaches.
 */
private fun DeviceOverviewScreen.updateConstraintsIfNecessary() {
    // The post runs after the current message, when the views have usually been laid out, so
    // right, left and the drawable width hold measured values.
    Handler().post {
        val configuration = fragment.resources.configuration
        val isLayoutDirectionLTR = configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
        val displayMetrics = DisplayMetrics().also {
            // If the activity is gone, the metrics stay zero. screenWidth is then 0, the left side
            // of the comparison below is negative, and no change is made.
            fragment.activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }
        val screenWidth = displayMetrics.widthPixels
        val imageWidth = deviceOverviewBinding.deviceImage.drawable?.intrinsicWidth ?: 0

        // infoRight is the distance from the start screen edge to the info container's far edge.
        // In RTL this is measured from the right screen edge, so screenWidth minus left gives the
        // same quantity.
        val infoRight = if (isLayoutDirectionLTR) {
            deviceOverviewBinding.deviceInfoContainer.right
        } else {
            screenWidth - deviceOverviewBinding.deviceInfoContainer.left
        }

        // A zero width means the drawable or the layout is not ready yet; the check is dropped
        // rather than retried.
        if (imageWidth <= 0 || infoRight <= 0) {
            return@post
        }

        // Example: screen 1080, image 400, so (1080 - 400) / 2.0 = 340. If infoRight is 300, then
        // 340 > 300 and the constraint changes. If infoRight is 360, nothing changes.
        if (((screenWidth - imageWidth) / 2.0) > infoRight) {
            changeConstraintsToCenterWithinScreen()
        }
    }
}

/**
 * Cloning the current constraints first means only the image's START connection changes; all other
 * constraints in the layout are kept.
 */
private fun DeviceOverviewScreen.changeConstraintsToCenterWithinScreen() {
    val constraintSet = ConstraintSet().apply {
        clone(deviceOverviewBinding.deviceOverviewConstraintLayout)
        connect(
            R.id.deviceImage,
            ConstraintSet.START,
            R.id.deviceOverviewConstraintLayout,
            ConstraintSet.START
        )
    }
    constraintSet.applyTo(deviceOverviewBinding.deviceOverviewConstraintLayout)
}
