/*
 * Shows a pump grey-listing warning when one is due, then closes itself. onStart checks the stored
 * acknowledgement and the current feature status. If a warning is due, it opens a message view
 * whose buttons call acknowledgeWarningMessage and dismiss; otherwise it dismisses at once.
 */
package com.meldalio.pumpcontrol.feature.greylisting

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.rootLocation
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import com.meldalio.pumpcontrol.common.shutdown.FeatureStatus
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.feature.greylisting.message.GreyListingMessageViewProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView

internal class GreyListingCoordinator(
    private val pumpId: PumpId,
    private val pairedPumpRepository: PairedPumpRepository,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val messageViewFactoryProvider: GreyListingMessageViewProvider,
    private val resourceProvider: ResourceProvider,
) : Coordinator<GreyListingArgs>() {

    /**
     * Records the acknowledgement. A pump that is no longer in the repository is ignored here, and
     * dismiss then handles its absence.
     */
    private fun acknowledgeWarningMessage() {
        try {
            pairedPumpRepository.setGreyListingAcknowledged(pumpId)
        } catch (e: NoSuchPumpException) {
        }
    }

    private fun dismiss() {
        try {
            // The lookup only checks that the pump still exists. If it does not, onDismiss is
            // skipped and the root location finishes instead; this location finishes in both
            // cases.
            pairedPumpRepository[pumpId]
            args.onDismiss()
        } catch (exception: NoSuchPumpException) {
            location.rootLocation.finish()
        }
        location.finish()
    }

    private fun shouldShowGreyListingWarning(): Boolean {
        // An unknown pump is treated as already acknowledged, so no warning is shown.
        val warningAcknowledged = try {
            pairedPumpRepository.isGreyListingAcknowledged(pumpId)
        } catch (exception: NoSuchPumpException) {
            true
        }

        // Example: an unacknowledged pump with status Enabled and greyListed true gives true.
        // Enabled with greyListed false, or any status that is not Enabled, gives false.
        return !warningAcknowledged &&
            pumpControlEnabledProvider.featureStatus.value.let { it is FeatureStatus.Enabled && it.greyListed }
    }

    override fun onStart() {
        if (shouldShowGreyListingWarning()) {
            navigator.goTo(
                MessageView,
                AssumableFutureLocation(),
                messageViewFactoryProvider.getGreyListingMessageViewArgs(
                    resourceProvider,
                    {
                        // Got it stores the acknowledgement before leaving. Closing only
                        // dismisses, so the warning is due again on a later start while the pump
                        // stays grey-listed.
                        acknowledgeWarningMessage()
                        dismiss()
                    },
                    { dismiss() },
                ),
            )
        } else {
            dismiss()
        }
    }
}
