/*
 * Builds the screen-content objects that the confidence pairing flow shows: onboarding steps, the
 * overview, the scanning screen and several error screens. Each factory resolves its texts and
 * markdown through the injected ResourceProvider at the moment it is called, using the private
 * helpers at the bottom. The two blood-glucose-unit error screens share one layout through
 * createBgUnitBlockedErrorFlowRes and differ only in title and description. The provider is the
 * only state held, so the factories can be called in any order.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.resources.drawable.R as CommonR
import com.meldalio.logbook.common.strings.R as Res
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoViewFlowRes
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList

/**
 * Holds no cached resources; every factory call asks resourceProvider again, so each call produces
 * freshly resolved strings.
 */
class ConfidenceFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Factory functions
     */

    internal fun createApplySensorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.confidence_onboarding_applysensor),
        title = getString(Res.string.connections_cgm_roche_confidence_pairing_applysensor_headline),
        description = getMarkdown(Res.string.connections_cgm_roche_confidence_pairing_applysensor_description),
        primaryButtonText = getString(Res.string.next_button),
        secondaryButtonText = getString(Res.string.connections_cgm_roche_confidence_pairing_applysensor_button),
    )

    /**
     * The description is resolved as a plain string, not markdown. Only a primary button is set,
     * so this screen offers a single retry action.
     */
    internal fun createAreYouOnlineErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.confidence_error_are_you_online),
        title = getString(Res.string.AreYouOnline),
        description = getString(Res.string.checkInternetConnection_description),
        primaryButtonText = getString(Res.string.tryAgain),
    )

    /**
     * The title is a format string whose argument is the resolved mg/dL unit label. The
     * description is two separate strings joined with a blank line, for example the generic
     * change-unit text, then "\n\n", then the mg/dL example.
     */
    internal fun createBgUnitBlockedMgdlErrorFlowRes() =
        createBgUnitBlockedErrorFlowRes(
            title = getString(
                Res.string.changeUnit_pairing_title,
                getString(Res.string.mg_dl),
            ),
            description = getString(Res.string.changeUnit_pairing_description) + "\n\n" +
                getString(Res.string.changeUnit_pairing_description_example_mgdL),
        )

    /**
     * Mirrors the mg/dL variant exactly. Only the unit label passed into the title and the example
     * text appended after the blank line differ.
     */
    internal fun createBgUnitBlockedMmollErrorFlowRes() =
        createBgUnitBlockedErrorFlowRes(
            title = getString(
                Res.string.changeUnit_pairing_title,
                getString(Res.string.mmol_l),
            ),
            description = getString(Res.string.changeUnit_pairing_description) + "\n\n" +
                getString(Res.string.changeUnit_pairing_description_example_mmolL),
        )

    /**
     * Declared without internal, unlike the other factories, so it is visible outside this module.
     */
    fun createEnterPinFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.confidence_connection_cgmfound),
        title = getString(Res.string.connections_cgm_roche_confidence_pairing_cgmsensorfound_headline),
        description = getMarkdown(Res.string.connections_cgm_roche_confidence_pairing_cgmsensorfound_description),
        primaryButtonText = getString(Res.string.connections_cgm_roche_confidence_pairing_cgmsensorfound_button),
    )

    /**
     * Shares the common failure drawable with createIncompatibleSensorErrorFlowRes. Unlike that
     * screen, it adds a second button for contacting support.
     */
    internal fun createGeneralAlsErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(CommonR.drawable.confidence_pairing_failure),
        title = getString(Res.string.CGM_unabledConnectSensor),
        description = getMarkdown(Res.string.pairingGenericError_ALS_description),
        primaryButtonText = getString(Res.string.tryAgain),
        secondaryButtonText = getString(Res.string.contactSupport),
    )

    internal fun createIncompatibleSensorErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(CommonR.drawable.confidence_pairing_failure),
        title = getString(Res.string.incompatibleSensor),
        description = getString(Res.string.incompatibleSensor_description),
        primaryButtonText = getString(Res.string.gotIt_button),
    )

    internal fun createKeepTwistCapFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.confidence_onboarding_keepcap),
        title = getString(Res.string.connections_cgm_roche_confidence_pairing_keeptwistcap_headline),
        description = getMarkdown(Res.string.connections_cgm_roche_confidence_pairing_keeptwistcap_description),
        primaryButtonText = getString(Res.string.next_button),
    )

    /**
     * The product name is resolved once for the title and again as the format argument of the
     * sensor-ready header.
     */
    internal fun createOverviewFlowRes() = ConfidenceOverviewFlowRes(
        title = getString(Res.string.accuChekSmartGuide),
        sensorReadyInfoHeader = getString(Res.string.whenCGMSensorReady_header, getString(Res.string.accuChekSmartGuide)),
    )

    /**
     * The instruction list is deliberately empty, so the scan screen shows no steps. Scanning is
     * continuous, and the factory id string is passed through unchanged.
     */
    internal fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(Res.string.connections_cgm_roche_confidence_pairing_connectyoursensor_headline),
        instructions = InstructionList(emptyList()),
        scanningDevicesTitle = getString(Res.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(Res.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        deviceIcon = com.meldalio.logbook.feature.cgm.rocheconfidence.R.drawable.confidence_cgm_icon_dark,
        scannerFactoryId = "ConfidenceFactory",
        scanMode = ScanMode.CONTINUOUS,
        headerImage = ScanViewFlowRes.ImageType.Drawable(R.drawable.confidence_scanning_header),
    )

    /**
     * Returns the WrongPinErrorInfoViewFlowRes object itself instead of building a new value, so
     * every caller receives the same instance.
     */
    internal fun createWrongPinErrorFlowRes() = WrongPinErrorInfoViewFlowRes

    /**
     * Local helper functions
     */

    private fun getMarkdown(res: Int) = resourceProvider.getMarkdown(res)
    /**
     * Resolves a resource id with no formatting arguments.
     */
    private fun getString(res: Int) = resourceProvider.getString(res)
    /**
     * The arguments are spread with * so the provider receives them as individual format arguments
     * rather than as a single array.
     */
    private fun getString(res: Int, vararg formatArgs: Any) = resourceProvider.getString(res, *formatArgs)

    /**
     * Fixes the image and both buttons (open settings and cancel) for the unit-blocked screens.
     * Callers supply only the already resolved title and description.
     */
    private fun createBgUnitBlockedErrorFlowRes(
        title: String,
        description: String,
    ) = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.confidence_bg_unit_blocked),
        title = title,
        description = description,
        primaryButtonText = getString(Res.string.openSettings),
        secondaryButtonText = getString(Res.string.cancel),
    )
}
