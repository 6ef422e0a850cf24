/*
 * Routes pen-related messages to screens. Each PenMainArgs value, whether the start args or one
 * passed later to pushMessage, is dispatched by its subtype and message type to a handler that
 * opens a child location through the navigator. Device messages need the pen's device model, which
 * is looked up on a background scope from the device store, then a data-point cluster, then a log
 * entry; the matching per-model coordinator is then opened on the main dispatcher. Locations
 * opened by displayMessage call finishSelfIfNoActiveChildren on this coordinator's location when
 * they finish, while the fix-entry, merge and unpaired-pen flows finish it directly through their
 * callbacks.
 */
package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.architecture.navigation.location.finishSelfIfNoActiveChildren
import com.meldalio.architecture.navigation.location.hasLocationWithAttributeOnTop
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.device.nfc.views.UnsupportedNfcDeviceView
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinator
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.DoseMemoryErrorCoordinatorArgs
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment
import com.meldalio.logbook.feature.pen.generic.ui.learntoscroll.LearnToScrollFragment
import com.meldalio.logbook.feature.pen.generic.ui.merge.PenMergeCandidatesFragment
import com.meldalio.logbook.feature.pen.generic.ui.unpairedpen.UnpairedZenvoLin
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.ui.navigation.LillyTsbMessageCoordinator
import com.meldalio.logbook.feature.pen.lillytsb.ui.navigation.LillyTsbMessageCoordinatorArgs
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexMessageCoordinator
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexMessageCoordinatorArgs
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.ui.navigation.VirtualRickyPenCapMessageCoordinator
import com.meldalio.logbook.feature.pen.virtual.ui.navigation.VirtualRickyPenCapMessageCoordinatorArgs
import com.meldalio.logbook.integration.pen.PenScreenResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioCoroutineScope is not stored; it only supplies the coroutine context for scope. Each
 * CoordinatorDestination is the target for one pen family or for the shared dose memory error
 * screen.
 */
internal class PenUiCoordinator(
    private val deviceStore: DeviceStore,
    private val logEntryRepo: LogEntryRepo,
    private val sourceTypeConverter: SourceTypeConverter,
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
    private val lillyTsbDestination: CoordinatorDestination<LillyTsbMessageCoordinator, LillyTsbMessageCoordinatorArgs>,
    private val ralneNexDestination: CoordinatorDestination<RalneNexMessageCoordinator, RalneNexMessageCoordinatorArgs>,
    private val rickyPenDestination: CoordinatorDestination<VirtualRickyPenCapMessageCoordinator, VirtualRickyPenCapMessageCoordinatorArgs>,
    private val doseMemoryErrorCoordinator: CoordinatorDestination<DoseMemoryErrorCoordinator, DoseMemoryErrorCoordinatorArgs>,
    private val mainNavigator: MainNavigator,
    private val penScreenResourceProvider: PenScreenResourceProvider,
    private val nfcScanner: NfcScanner,
    ioCoroutineScope: IoCoroutineScope,
) : Coordinator<PenMainArgs>() {

    /**
     * Adding a new SupervisorJob replaces the job of the IO scope's context, so this scope is not
     * cancelled with that scope; only the finished listener in onStart cancels it. A failed launch
     * also leaves other launches in this scope running.
     */
    private val scope = CoroutineScope(ioCoroutineScope.coroutineContext + SupervisorJob())

    override fun onStart() {
        // Handle the message this coordinator was started with.
        pushMessage(args)

        // Cancel pending message work once this coordinator's location finishes.
        location.addOnFinishedListener({ scope.cancel() })
    }

    /**
     * The when covers every PenMainArgs subtype, so adding a subtype needs a branch here. Each
     * handler throws IllegalArgumentException for a message type it does not accept. This can also
     * be called while the coordinator runs, as pushPenEntryPreventMessage does.
     */
    fun pushMessage(args: PenMainArgs) = when (args) {
        is PenMainArgs.FixPenEntryArgs -> handleFixPenEntryArgs(args)
        is PenMainArgs.MessageArgs -> handleMessageArgs(args)
        is PenMainArgs.PenDeviceMessageArgs -> handlePenDeviceMessageArgs(args)
        is PenMainArgs.PenDeviceModelMessageArgs -> handlePenDeviceModelMessageArgs(args)
        is PenMainArgs.PenEntryMessageArgs -> handlePenEntryMessageArgs(args)
    }

    private fun displayMessage(
        messageType: PenMessageType,
        deviceId: DeviceId? = null,
        logEntryId: String? = null,
        deviceModel: DeviceModel? = null
    ) {
        // The id joins the message type and device id text. When deviceId is null, as for
        // model-only or entry-only messages, the id is for example "FirmwareTooNew null", so such
        // messages share one id per type.
        val penMessageId = LocationId("$messageType $deviceId")
        // Dont re-push the same PenMessage
        if (navigator.location.hasLocationWithAttributeOnTop(penMessageId) { penErrorLocationId }) return

        // If a deviceModel is given, no lookup runs; otherwise the suspend lookup runs on scope,
        // and its exceptions are not caught here. Navigation then switches to Dispatchers.Main.
        scope.launch {
            val modelIdentifier = deviceModel ?: extractDeviceModelIdentifier(deviceId, logEntryId)
            withContext(Dispatchers.Main) {
                createLocationForDisplayMessage(messageType, modelIdentifier, deviceId).apply {
                    // Tagging the new location with the id lets the duplicate check above find it
                    // on later calls.
                    penErrorLocationId = penMessageId
                    addOnFinishedListener { this@PenUiCoordinator.location.finishSelfIfNoActiveChildren() }
                }
            }
        }
    }

    /**
     * The branch order matters: DoseMemoryError is checked before the model, so it always goes to
     * the shared dose memory error coordinator whatever the model. Other types go by model class,
     * and any model not listed throws IllegalArgumentException.
     */
    private fun createLocationForDisplayMessage(
        messageType: PenMessageType,
        modelIdentifier: DeviceModel,
        deviceId: DeviceId?,
    ): Location = when {
        messageType == PenMessageType.DoseMemoryError -> navigator.goToInternal(
            doseMemoryErrorCoordinator,
            AssumableFutureLocation(),
            DoseMemoryErrorCoordinatorArgs(
                requireNotNull(deviceId) { "To show a dose memory error, a deviceId must be provided." }
            )
        )

        modelIdentifier is LillyTsbDeviceModel -> navigator.goToInternal(
            lillyTsbDestination,
            AssumableFutureLocation(),
            LillyTsbMessageCoordinatorArgs(messageType, deviceId)
        )

        modelIdentifier is RalneNexDeviceModel
                || modelIdentifier is RalneNex6DeviceModel
                || modelIdentifier is RalneNexEchoPlusDeviceModel ->
            navigator.goToInternal(
                ralneNexDestination,
                AssumableFutureLocation(),
                RalneNexMessageCoordinatorArgs(messageType, deviceId)
            )

        modelIdentifier is VirtualRickyPenCapDeviceModel -> navigator.goToInternal(
            rickyPenDestination,
            AssumableFutureLocation(),
            VirtualRickyPenCapMessageCoordinatorArgs(messageType, deviceId)
        )

        else -> throw IllegalArgumentException("PenUiCoordinator does not support ${modelIdentifier.id}")
    }

    /**
     * The sources are tried in order and the first non-null model wins. The store lookup runs even
     * when deviceId is null. Only when all three return null does this throw.
     */
    private suspend fun extractDeviceModelIdentifier(deviceId: DeviceId?, logEntryId: String?): DeviceModel {
        val modelIdentifier = getDeviceModelFromDeviceStore(deviceId)
            ?: getDeviceModelFromCluster(logEntryId)
            ?: getDeviceModelFromLogEntry(logEntryId)

        return modelIdentifier ?: throw IllegalArgumentException(
            "PenUiCoordinator could not determine the device model for deviceID=$deviceId and logEntryId=$logEntryId."
        )
    }

    /**
     * A string that fails to parse as a deep link, or parses to an id that is not a cluster id,
     * gives null.
     */
    private suspend fun getDeviceModelFromCluster(logEntryId: String?): DeviceModel? = when (logEntryId) {
        null -> null
        else -> runCatching { ReadonlyEntryId.fromDeepLinkString(logEntryId) }.getOrNull()?.let { clusterId ->
            if (clusterId !is ReadonlyEntryId.ClusterId) {
                // Because let is inline, this return leaves getDeviceModelFromCluster itself, not
                // only the lambda.
                return null
            }

            val cluster = dataPointClusterRepo.getDirtyClusterWithId(clusterId.value.dataPointIds)
                ?: return null

            // The first data point whose source type is a pen decides the model, and any later pen
            // data points are ignored. The mapper may return null, and then the result is null.
            val penSourceTypeInCluster = cluster.dataPoints.firstNotNullOfOrNull { dataPoint ->
                dataPoint.source?.type?.takeIf { it.isPen() }
            } ?: return null

            sourceTypeDeviceModelIdMapper.map(penSourceTypeInCluster)?.let {
                sourceTypeConverter.toDeviceModel(it)
            }
        }
    }

    private suspend fun getDeviceModelFromDeviceStore(deviceId: DeviceId?): DeviceModel? {
        // Reads store devices that have the PenDevice trait and keeps the first one whose storeId
        // equals deviceId; with no match the result is null.
        val penDevice: PenDevice? = DeviceTraitOperation(
            deviceStore,
            traitClass = PenDevice::class.java,
            predicate = { it.storeId == deviceId }
        )
            .get()
            .firstOrNull()

        return penDevice?.modelIdentifier
    }

    /**
     * The entry's pen verifications must all share one source type. For example [A, A] gives A's
     * model, [A, B] throws, and an entry with no pen verifications or no such entry gives null.
     */
    private fun getDeviceModelFromLogEntry(logEntryId: String?): DeviceModel? =
        when (logEntryId) {
            null -> null
            else -> logEntryRepo.getLogEntryById(logEntryId)?.let { logEntry ->
                logEntry.verifications
                    .filter { sourceTypeConverter.isPen(it.sourceType) }
                    .also {
                        // Adjacent pairs are enough: if each pair matches, every element has the
                        // same source type.
                        if (it.zipWithNext().any { (a, b) -> a.sourceType != b.sourceType }) {
                            throw IllegalArgumentException("Verified insulin entries are not allowed to merge with other verified insulin entries.")
                        }
                    }
                    .takeIf(List<Verification>::isNotEmpty)
                    ?.first()
                    ?.let { requireNotNull(it.sourceType) }
                    ?.let { sourceTypeConverter.toDeviceModel(it) }
            }
        }

    /**
     * The fix-entry location gets a toolbar whose title depends on the mode and whose close icon
     * finishes this coordinator's location. The Args lambdas are passed by position.
     */
    private fun handleFixPenEntryArgs(args: PenMainArgs.FixPenEntryArgs) {
        val fixEntryLocation = AssumableFutureLocation()
        fixEntryLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    title = when (args.mode) {
                        FixPenEntryMode.Fix -> R.string.fixThisEntry_title
                        FixPenEntryMode.Update -> R.string.incompleteEntry_reviewPenEntry
                    },
                    navigationIcon = ToolbarData.NavigationIcon.Close(),
                ),
                onToolbarNavigationIconClick = ::finishFixEntryLocation,
            )
        )
        navigator.goToInternal(
            FixPenEntryFragment,
            fixEntryLocation,
            FixPenEntryFragment.Args(
                args.mode,
                args.entryId,
                {
                    // Pushes a PreventIncompletePenEntry message for the same entry through
                    // pushMessage, so the model is then found from the entry id.
                    pushPenEntryPreventMessage(args)
                },
                { entryResult, mergeCandidates ->
                    when {
                        // With merge candidates, the merge screen decides which callback runs:
                        // onEntryMerged when the entry was merged, otherwise onEntryUpdated.
                        // Without candidates, onEntryUpdated always runs. In both cases this
                        // coordinator's location is finished after the callback.
                        mergeCandidates != null -> showMergeCandidates(
                            mergeCandidates.manualLogEntryId,
                            mergeCandidates.fixedIncompleteLogEntryId,
                        ) { wasEntryMerged ->
                            when {
                                wasEntryMerged -> args.onEntryMerged?.invoke(entryResult)
                                else -> args.onEntryUpdated?.invoke(entryResult)
                            }
                            location.finish()
                        }

                        else -> {
                            args.onEntryUpdated?.invoke(entryResult)
                            location.finish()
                        }
                    }
                },
                ::finishFixEntryLocation,
                ::goToHomeScreen,
            )
        )
    }

    /**
     * Only LearnToScrollAndFixPenEntry and UnsupportedNfcDevice are accepted. Both callbacks of
     * the learn-to-scroll screen finish this coordinator's location.
     */
    private fun handleMessageArgs(args: PenMainArgs.MessageArgs): Location =
        when {
            args.messageType == PenMessageType.LearnToScrollAndFixPenEntry ->
                navigator.goToInternal(
                    LearnToScrollFragment,
                    AssumableFutureLocation(),
                    LearnToScrollFragment.Args(
                        {
                            finishMessageLocation()
                        },
                        {
                            finishMessageLocation()
                        },
                    ))

            args.messageType == PenMessageType.UnsupportedNfcDevice ->
                navigator.goTo(
                    UnsupportedNfcDeviceView,
                    nfcScanner,
                    true
                ) {
                    // The args are built in a lambda given to goTo, and dismissing the view
                    // finishes this coordinator's location.
                    UnsupportedNfcDeviceView.Args { finishNfcLocation() }
                }

            else -> throw IllegalArgumentException(
                "Message type ${args.messageType} cannot be called with MessageArgs."
            )
        }

    private fun handlePenDeviceMessageArgs(args: PenMainArgs.PenDeviceMessageArgs) =
        when {
            // These four types carry a deviceId, so displayMessage looks up the model starting
            // from the device store. DoseMemoryError also depends on that id not being null.
            args.messageType == PenMessageType.BatteryLow
                    || args.messageType == PenMessageType.DoseInProgress
                    || args.messageType == PenMessageType.EndOfLife
                    || args.messageType == PenMessageType.DoseMemoryError ->
                displayMessage(args.messageType, deviceId = args.deviceId)

            else -> throw IllegalArgumentException(
                "Message type ${args.messageType} cannot be called with PenDeviceMessageArgs."
            )
        }

    private fun handlePenDeviceModelMessageArgs(args: PenMainArgs.PenDeviceModelMessageArgs) {
        when {
            args.messageType == PenMessageType.FirmwareTooNew
                    || args.messageType == PenMessageType.FirmwareTooOld -> {
                // Firmware messages already carry the model, so displayMessage skips the lookup.
                displayMessage(args.messageType, deviceModel = args.deviceModel)
            }

            // The unpaired-pen screen is opened right away on the calling thread, without the
            // duplicate check or the model lookup.
            args.messageType == PenMessageType.UnpairedPen ->
                showUnpairedPenMessage(args.deviceModel)

            else -> throw IllegalArgumentException(
                "Message type ${args.messageType} cannot be called with PenDeviceModelMessageArgs."
            )
        }
    }

    private fun handlePenEntryMessageArgs(args: PenMainArgs.PenEntryMessageArgs) {
        when {
            // Only the log entry id is given, so the model comes from the cluster or the log
            // entry, and the duplicate id is "PreventIncompletePenEntry null".
            args.messageType == PenMessageType.PreventIncompletePenEntry ->
                displayMessage(args.messageType, logEntryId = args.logEntryId)

            else -> throw IllegalArgumentException(
                "Message type ${args.messageType} cannot be called with PenEntryMessageArgs."
            )
        }
    }

    private fun pushPenEntryPreventMessage(args: PenMainArgs.FixPenEntryArgs) {
        pushMessage(
            PenMainArgs.PenEntryMessageArgs(
                messageType = PenMessageType.PreventIncompletePenEntry,
                logEntryId = args.entryId,
            )
        )
    }

    private fun showMergeCandidates(
        manualLogEntryId: String,
        fixedIncompleteLogEntryId: String,
        onEntryMerged: (Boolean) -> Unit,
    ) {
        navigator.goToInternal(
            PenMergeCandidatesFragment,
            AssumableFutureLocation(),
            PenMergeCandidatesFragment.Args(
                manualLogEntryId,
                fixedIncompleteLogEntryId,
                { wasEntryMerged ->
                    onEntryMerged(wasEntryMerged)
                    // The caller's callback runs before this coordinator's location is finished.
                    location.finish()
                }
            )
        )
    }

    private fun showUnpairedPenMessage(deviceModel: DeviceModel) {
        // The matching models and the illustration are chosen by the given deviceModel.
        val unpairedPenResources = penScreenResourceProvider.getUnpairedPenScreenResources(deviceModel)

        navigator.goToInternal(
            UnpairedZenvoLin,
            AssumableFutureLocation(),
            UnpairedZenvoLin.Args(
                unpairedPenResources.matchingDeviceModels,
                unpairedPenResources.illustration,
                ::finishUnpairedZenvoLin,
                ::finishUnpairedPenAndOpenDevices
            )
        )
    }

    /**
     * Each of these finishes this coordinator's own location, not only the child screen that
     * triggered it.
     */
    private fun finishMessageLocation() = location.finish()
    private fun finishNfcLocation() = location.finish()
    private fun finishFixEntryLocation() = location.finish()
    private fun finishUnpairedZenvoLin() = location.finish()
    private fun goToHomeScreen() = mainNavigator.goToHome()

    /**
     * This coordinator's location is finished before the device overview opens. The deep link
     * always targets the RalneNex device, whatever model the message was for.
     */
    private fun finishUnpairedPenAndOpenDevices() {
        location.finish()
        mainNavigator.goToDeviceOverviewScreen(ConnectedDevicesDeepLink.Specific.Device.RalneNex)
    }
}
