/*
 * Shows a paired CGM's status screen by collecting the state of its DeviceOverviewViewModel into a
 * view binding. bind must run first. It requires the PairedCgm to also be a
 * DeviceOverviewViewModelProvider, cancels any earlier collection and creates a fresh child scope.
 * It then starts one collector per screen region, wires clicks to view-model actions and forwards
 * external effects, and only after that dispatches ReadStatus. The state flow is split into narrow
 * projections with distinctUntilChanged, so each region redraws only when its own fields change.
 * unbind, also called on detach, cancels the shared scope and so ends every collector at once.
 */
package com.meldalio.cgm.feature.deviceoverview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModelProvider
import com.meldalio.cgm.common.deviceoverview.DeviceStatus
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmDeviceOverviewViewBinding
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmPairedDeviceViewBinding
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmSettingsItemBinding
import com.meldalio.cgm.feature.deviceoverview.internal.DefaultDeviceOverviewMessageViewProvider
import com.meldalio.cgm.feature.deviceoverview.internal.DeviceOverviewMessageViewProvider
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatter
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatterConfigurationFactory
import com.meldalio.cgm.feature.deviceoverview.internal.cards.DeviceOverviewCardViewModel
import com.meldalio.cgm.feature.deviceoverview.internal.toDaysRoundedUp
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.ui.components.cards.CardUpdater
import com.meldalio.ui.components.cards.CardViewModel
import com.meldalio.ui.components.cards.createCardAdapter
import com.meldalio.ui.components.cards.launchCardsViewModel
import com.meldalio.ui.components.cards.manager.CardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import java.time.Duration
import com.meldalio.cgm.common.strings.R as CgmR
import com.meldalio.resources.colors.R as MyResources
import com.meldalio.resources.dimens.R as DimensR

/**
 * The view for the overview of a paired CGM sensor. It displays the sensor status, expiration
 * and last sync time, and offers actions like connecting a new sensor or showing an FAQ.
 */
class DeviceOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inclusive day thresholds used by getActiveIndicatorsColor: a rounded-up day count at or
     * below ERROR_DAYS_LEFT gets the low colour, and at or below WARNING_DAYS_LEFT the high
     * colour.
     */
    companion object {
        const val ERROR_DAYS_LEFT = 1
        const val WARNING_DAYS_LEFT = 3
    }

    /**
     * The two-argument inflate adds the layout's views straight into this LinearLayout, which is
     * why the orientation is set in init.
     */
    private val binding = CgmDeviceOverviewViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this
    )

    /**
     * Starts as the default provider and can be swapped through setMessageViewProviderForTesting.
     */
    internal var messageViewProvider: DeviceOverviewMessageViewProvider = DefaultDeviceOverviewMessageViewProvider()
    /**
     * Assigned by bind, and every launchIn in the binding helpers uses it, so those helpers may
     * only run after the assignment. unbind checks isInitialized, so calling it before any bind
     * does nothing.
     */
    private lateinit var collectionScope: ViewModelScope

    init {
        orientation = VERTICAL
    }

    // region Binding
    fun bind(
        fragment: Fragment,
        coroutineScope: CoroutineScope,
        cgm: PairedCgm,
        hostingAppCallbacks: DeviceOverviewCallbacks
    ) {
        // Throws IllegalArgumentException with this message for any other PairedCgm; the smart
        // cast it gives is what lets cgm.deviceOverviewViewModel be read below.
        require(cgm is DeviceOverviewViewModelProvider) {
            "PairedCgm should provide a DeviceOverviewViewModel."
        }

        // Cancels the previous scope before it is replaced, so a repeated bind does not leave old
        // collectors writing to the same views next to the new ones.
        unbind()
        // Child scope of the given one, so it can be cancelled on its own when unbinding.
        collectionScope = ViewModelScope(
            CoroutineScope(coroutineScope.coroutineContext + Job(coroutineScope.coroutineContext.job))
        )

        val deviceOverviewViewModel = cgm.deviceOverviewViewModel
        // Runs once per bind from the current state value; unlike the regions below, the serial
        // number is not observed afterwards.
        setSensorInfo(cgm, deviceOverviewViewModel)
        bindLastSyncTime(deviceOverviewViewModel)
        bindSensorStatus(deviceOverviewViewModel)
        bindCalibrateItemVisibility(deviceOverviewViewModel)
        bindCardsAndWidgets(fragment, deviceOverviewViewModel)
        bindActions(collectionScope, deviceOverviewViewModel)
        bindExternalEffects(fragment, deviceOverviewViewModel, hostingAppCallbacks)

        // Dispatched last, after every collector and click handler is launched, so they are
        // already registered when the status read starts producing state and effects.
        deviceOverviewViewModel.dispatch(
            DeviceOverviewViewModel.Action.ReadStatus(
                cgm,
                hostingAppCallbacks.lastSyncTimestampFlow
            )
        )
    }

    /**
     * Cancelling the child scope stops collectors, click handlers and card work launched in it,
     * while the caller's scope keeps running. A second call on an already cancelled scope has no
     * further effect.
     */
    fun unbind() {
        if (::collectionScope.isInitialized) {
            collectionScope.cancel()
        }
    }

    /**
     * Nothing rebinds automatically, so a view that is detached and then reattached stays inert
     * until bind is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbind()
    }

    private fun setSensorInfo(
        cgm: PairedCgm,
        vm: DeviceOverviewViewModel
    ) {
        // The CGM name fills the format argument of CGM_sensorSN. The string comes from the
        // resourceProvider held in the state at bind time.
        binding.pairedDevice.serialNumber.text = vm.state.value.resourceProvider.getString(
            CgmR.string.CGM_sensorSN,
            cgm.name
        )
    }

    private fun bindLastSyncTime(vm: DeviceOverviewViewModel) {
        // The whole Pair is compared, so the label is redrawn when either the formatted time or
        // the resource provider changes.
        vm.state
            .map { it.lastSyncTimeFormatted to it.resourceProvider }
            .distinctUntilChanged()
            .onEach { (lastSyncTimeText, resourceProvider) ->
                updateLastSyncTime(
                    lastSyncTime = lastSyncTimeText,
                    resourceProvider = resourceProvider
                )
            }
            .launchIn(collectionScope)
    }

    private fun bindSensorStatus(vm: DeviceOverviewViewModel) {
        // connectionState is part of the Triple because updateSensorStatus lets a non-connected
        // state override any device status. A change in connection alone must therefore trigger a
        // redraw.
        vm.state
            .map { Triple(it.status, it.connectionState, it.resourceProvider) }
            .distinctUntilChanged()
            .onEach { (deviceStatus, connectionState, resourceProvider) ->
                updateSensorStatus(
                    deviceStatus = deviceStatus,
                    connectionState = connectionState,
                    resourceProvider = resourceProvider,
                )
            }
            .launchIn(collectionScope)
    }

    private fun bindCalibrateItemVisibility(
        vm: DeviceOverviewViewModel
    ) {
        // Visibility and enabled state are two separate collectors, so each is applied only when
        // its own flag changes.
        vm.state.map { it.isCalibrateItemVisible }
            .distinctUntilChanged()
            .onEach { visible ->
                binding.calibrateSensorButton.isVisible = visible
            }.launchIn(collectionScope)

        vm.state.map { it.isCalibrateItemEnabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                binding.calibrateSensorButton.isEnabled = enabled
            }.launchIn(collectionScope)
    }

    private fun bindCardsAndWidgets(
        fragment: Fragment,
        model: DeviceOverviewViewModel
    ) {
        val scope = collectionScope
        // The card view model and its CardManager share collectionScope, so unbind also stops card
        // updates. Its input is just the cardProviders projection of the state.
        val cardViewModel: CardViewModel = DeviceOverviewCardViewModel(
            scope,
            CardManager(scope),
            model.state.map { it.cardProviders }
        )
        val rvCards = binding.rvCards
        val activity = fragment.requireActivity()
        rvCards.layoutManager = LinearLayoutManager(context)
        rvCards.itemAnimator = null
        rvCards.adapter = createCardAdapter(activity, rvCards)

        // The adapter returned by createCardAdapter must implement CardUpdater; otherwise this
        // cast throws ClassCastException.
        scope.launchCardsViewModel(
            cardViewModel,
            rvCards.adapter as CardUpdater
        )

        cardViewModel.state
            .map { it.cards.isNotEmpty() }
            .distinctUntilChanged()
            .onEach { showCard ->
                binding.rvCards.isVisible = showCard
                // With at least one card the list is shown and the overview below gets dimen_8 of
                // top padding. With no cards the list is hidden and the padding grows to dimen_16.
                val padding = if (showCard) {
                    resources.getDimensionPixelSize(DimensR.dimen.dimen_8)
                } else {
                    resources.getDimensionPixelSize(DimensR.dimen.dimen_16)
                }
                binding.connectedDeviceOverview.setPadding(0, padding, 0, 0)
            }.launchIn(scope)
    }

    private fun bindExternalEffects(
        fragment: Fragment,
        model: DeviceOverviewViewModel,
        callbacks: DeviceOverviewCallbacks
    ) {
        // Effect handling is delegated to a lambda object that gets the model, this view, the
        // fragment and the callbacks. Each emitted effect is handled inside collectionScope.
        val handleEffect = DeviceOverviewViewBindExternalEffectsLambda(model, this, fragment, callbacks)
        model.externalEffects.onEach { effect -> handleEffect(effect) }.launchIn(collectionScope)
    }
    // endregion

    // region View Updates
    @Suppress("LongMethod")
    private fun updateSensorStatus(
        deviceStatus: DeviceStatus,
        connectionState: ConnectionState,
        resourceProvider: ResourceProvider
    ) {
        // Any connection state other than CONNECTED wins over the device status. For example, an
        // Active sensor with days left still shows the restore-connection text while not
        // connected.
        if (connectionState != ConnectionState.CONNECTED) {
            showNotConnected(resourceProvider = resourceProvider)
            return
        }
        when (deviceStatus) {
            is DeviceStatus.NotConnected -> showNotConnected(resourceProvider = resourceProvider)
            is DeviceStatus.Active -> showActive(
                expiresIn = deviceStatus.expiresIn,
                resourceProvider = resourceProvider,
            )

            is DeviceStatus.Expired -> {
                showExpired(
                    resourceProvider = resourceProvider,
                    withFaultyEndOfLife = deviceStatus.withFaultyEndOfLife
                )
            }

            is DeviceStatus.Error -> showError(resourceProvider = resourceProvider)
        }
    }

    /**
     * Same look as showNotConnected except for the text: secondary button, alarm icon and hidden
     * progress at 0.
     */
    private fun showError(resourceProvider: ResourceProvider) {
        showDeviceState(
            statusText = resourceProvider.getString(CgmR.string.CGM_temporaryError),
            statusTextColor = MyResources.color.mymidnight,
            cgmImageResId = R.drawable.cgm_icon_alarm,
            connectButtonStyle = SpringButtonTemplate.SecondaryShadowless(),
            progressVisible = false,
            progressValue = 0,
            progressColorRes = Duration.ZERO.getActiveIndicatorsColor(),
        )
    }

    private fun showNotConnected(resourceProvider: ResourceProvider) {
        showDeviceState(
            statusText = resourceProvider.getString(CgmR.string.CGM_restoreConnection),
            statusTextColor = MyResources.color.mymidnight,
            cgmImageResId = R.drawable.cgm_icon_alarm,
            connectButtonStyle = SpringButtonTemplate.SecondaryShadowless(),
            progressVisible = false,
            progressValue = 0,
            progressColorRes = Duration.ZERO.getActiveIndicatorsColor(),
        )
    }

    /**
     * Two expired variants differ in text, text colour and progress visibility, while both use the
     * primary button style.
     */
    private fun showExpired(
        resourceProvider: ResourceProvider,
        withFaultyEndOfLife: Boolean,
    ) {
        val statusText = resourceProvider.getString(
            if (withFaultyEndOfLife) {
                CgmR.string.CGM_sensorStoppedWorking_title
            } else {
                CgmR.string.CGM_sensorExpiredPairing
            }
        )

        // A faulty end of life shows the stopped-working title in the default colour with the
        // progress hidden. A normal expiry uses the expired text in the low colour and keeps the
        // progress visible at 0.
        val statusTextColor =
            if (withFaultyEndOfLife) MyResources.color.mymidnight else MyResources.color.agp_low_500

        showDeviceState(
            statusText = statusText,
            statusTextColor = statusTextColor,
            cgmImageResId = R.drawable.cgm_icon_alarm,
            connectButtonStyle = SpringButtonTemplate.PrimaryShadowless(),
            progressVisible = !withFaultyEndOfLife,
            progressValue = 0,
            progressColorRes = Duration.ZERO.getActiveIndicatorsColor(),
        )
    }

    /**
     * The progress value and its colour come from the same rounded-up day count of expiresIn, so
     * the bar and its colour always match.
     */
    private fun showActive(
        expiresIn: Duration,
        resourceProvider: ResourceProvider,
    ) {
        showDeviceState(
            statusText = formatExpirationTime(
                duration = expiresIn,
                resourceProvider = resourceProvider
            ),
            statusTextColor = MyResources.color.mymidnight,
            cgmImageResId = R.drawable.cgm_icon,
            connectButtonStyle = SpringButtonTemplate.SecondaryShadowless(),
            progressVisible = true,
            progressValue = expiresIn.toDaysRoundedUp(),
            progressColorRes = expiresIn.getActiveIndicatorsColor(),
        )
    }

    /**
     * Every status variant goes through here and sets all four parts each time, so no button
     * style, image, progress or text is left over from a previous status.
     */
    private fun showDeviceState(
        statusText: String,
        @ColorRes
        statusTextColor: Int,
        @DrawableRes
        cgmImageResId: Int,
        connectButtonStyle: SpringButtonTemplate,
        progressVisible: Boolean,
        progressValue: Int,
        @ColorRes
        progressColorRes: Int,
    ) {
        binding.deviceOverviewConnectSensorButton.setStyle(connectButtonStyle)
        with(binding.pairedDevice) {
            setProgress(progressValue, progressColorRes, progressVisible)
            // The drawable is resolved from the image view's own context before being set.
            cgmImage.setImageDrawable(cgmImage.context.getDrawable(cgmImageResId))
            sensorStatus.setTextWithColor(statusText, statusTextColor)
        }
    }

    private fun SpringButton.setStyle(enabledStyle: SpringButtonTemplate) {
        // Applies the template to this button with the brand-shade and light colours passed in.
        enabledStyle.applyTo(this, MyResources.color.mybrandshade, MyResources.color.mylight)
    }

    private fun CgmPairedDeviceViewBinding.setProgress(
        progress: Int,
        @ColorRes progressColor: Int,
        isVisible: Boolean
    ) {
        sessionStateIndicators.isVisible = isVisible
        // The colour resource is resolved to a colour int here because the indicator takes a
        // resolved colour.
        sessionStateIndicators.setProgress(progress, context.getColor(progressColor))
    }

    private fun TextView.setTextWithColor(value: String, @ColorRes colorResId: Int) {
        text = value
        setTextColor(context.getColor(colorResId))
    }

    private fun updateLastSyncTime(lastSyncTime: String?, resourceProvider: ResourceProvider) {
        // A null time means nothing has been synced yet, so the first-import string is shown.
        // Otherwise the text is the last-import label, a single space, then the formatted time.
        if (lastSyncTime == null) {
            binding.pairedDevice.lastImport.text = resourceProvider.getString(CgmR.string.CGM_1stImport)
            return
        }
        binding.pairedDevice.lastImport.text =
            "${resourceProvider.getString(CgmR.string.CGM_lastImportPairing)} $lastSyncTime"
    }
    // endregion

    // region Actions
    private fun bindActions(scope: CoroutineScope, model: DeviceOverviewViewModel) {
        // Each click collector is launched in the given scope, so it stops when the view is
        // unbound.
        binding.deviceOverviewConnectSensorButton.throttledClicks().onEach {
            connectNewSensor(model)
        }.launchIn(scope)

        binding.howToRemoveSensorButton.throttledClicks().onEach {
            howToRemoveSensor(model)
        }.launchIn(scope)

        // Only the first bind call resolves through this with block; the event-log and
        // sensor-information rows name their receivers explicitly.
        with(binding.faqButton) {
            bind(
                scope,
                CgmR.string.CGM_FAQ,
                R.drawable.cgm_icon_info_outline,
                MyResources.color.mytwilight,
            ) { model.dispatch(DeviceOverviewViewModel.Action.ShowFaq) }

            binding.eventLogButton.bind(
                scope,
                CgmR.string.CGM_eventLog,
                R.drawable.cgm_icon_archive,
                MyResources.color.mytwilight,
            ) { model.dispatch(DeviceOverviewViewModel.Action.ShowEventLog) }

            binding.sensorInformationButton.bind(
                scope,
                CgmR.string.CGM_sensorInformation,
                R.drawable.cgm_icon_sensor_info,
                MyResources.color.mytwilight,
            ) { model.dispatch(DeviceOverviewViewModel.Action.ShowSensorInfo) }
        }

        binding.calibrateSensorButton.throttledClicks().onEach {
            calibrateSensor(model)
        }.launchIn(scope)

        binding.disconnectSensorButton.throttledClicks().onEach {
            unpairSensor(model)
        }.launchIn(scope)
    }

    /**
     * Fills one settings row: text is a string resource id, and the icon tint is built from a
     * colour resource resolved through the row's context. Row clicks run the action for as long as
     * the scope lives.
     */
    private fun CgmSettingsItemBinding.bind(scope: CoroutineScope, text: Int, iconResId: Int, iconColorRes: Int, action: () -> Unit) {
        valueTextView.setText(text)
        iconImageView.setImageResource(iconResId)
        iconImageView.imageTintList = ColorStateList.valueOf(root.context.getColor(iconColorRes))
        root.throttledClicks().onEach {
            action()
        }.launchIn(scope)
    }

    @Suppress("CyclomaticComplexMethod")
    internal fun DeviceOverviewViewModel.ExternalEffect.asHostingAppEffect(): DeviceOverviewEffect {
        return when (this) {
            DeviceOverviewViewModel.ExternalEffect.HostingAppConnectNewSensor -> {
                DeviceOverviewEffect.ConnectNewSensor
            }
            DeviceOverviewViewModel.ExternalEffect.HostingAppHowToRemoveSensor -> {
                DeviceOverviewEffect.HowToRemoveSensor
            }
            DeviceOverviewViewModel.ExternalEffect.HostingAppShowEventLog -> {
                DeviceOverviewEffect.ShowEventLog
            }
            DeviceOverviewViewModel.ExternalEffect.HostingAppShowFaq -> {
                DeviceOverviewEffect.ShowFaq
            }
            DeviceOverviewViewModel.ExternalEffect.HostingAppShowSensorInfo -> {
                DeviceOverviewEffect.ShowSensorInfo
            }
            else -> {
                throw IllegalArgumentException("Unsupported hosting app effect: $this")
            }
        }
    }
    // endregion

    // region Helper
    private fun formatExpirationTime(
        duration: Duration,
        resourceProvider: ResourceProvider,
    ): String {
        // A new formatter is built on each call. It formats the duration in the TimeLeft style,
        // and the result fills the argument of CGM_sensorExpiresIn.
        return resourceProvider.getString(
            CgmR.string.CGM_sensorExpiresIn,
            ExpiresInDurationFormatter(ExpiresInDurationFormatterConfigurationFactory(), resourceProvider).formatDuration(
                duration,
                FormattingStyle.DurationFormattingStyle.TimeLeft,
                false
            )
        )
    }

    /**
     * Bounds are inclusive on the rounded-up day count. For example, 1 gives agp_low_500, 2 or 3
     * give agp_high_700, and 4 or more give agp_in_range_500.
     */
    internal fun Duration.getActiveIndicatorsColor(): Int {
        val expiringInDays = toDaysRoundedUp()

        return when {
            expiringInDays <= ERROR_DAYS_LEFT -> MyResources.color.agp_low_500
            expiringInDays <= WARNING_DAYS_LEFT -> MyResources.color.agp_high_700
            else -> MyResources.color.agp_in_range_500
        }
    }
    // endregion

    @VisibleForTesting
    internal fun setMessageViewProviderForTesting(provider: DeviceOverviewMessageViewProvider) {
        // Lets tests replace the provider after construction and before the view uses it.
        messageViewProvider = provider
    }
}
