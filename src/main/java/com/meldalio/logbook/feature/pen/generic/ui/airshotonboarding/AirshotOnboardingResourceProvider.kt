/*
 * Supplies the content for four airshot onboarding info screens, each built as an InfoViewFlowRes
 * from an image (a drawable or a Lottie animation), a title, a description and a primary button
 * label. Plain texts come from getString, while texts read through getMarkdown can carry
 * formatting. Only the second screen depends on a device: its localised name is looked up through
 * the injected LocalisedSourceType and inserted into that screen's title. Each call builds a new
 * object from the current resources.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.resources.tools.ResourceProvider

class AirshotOnboardingResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val localisedSourceType: LocalisedSourceType,
) {

    /**
     * This first screen's button reads learnMarkAirshots, the same text as the notification's
     * action button.
     */
    fun createPleaseMarkYourAirshotsResource() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.mark_airshots),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.airshotQuestion),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.airshotMeansRemovingAir),
        primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.learnMarkAirshots),
    )

    /**
     * Only forDevice.id is used, to look up the device name, which is passed as a format argument
     * to the airshotsAreImported markdown string.
     */
    fun createWhyAirshotMarkingIsNeededResource(forDevice: DeviceModel) = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(R.drawable.airshot_import),
        title = resourceProvider.getMarkdown(
            com.meldalio.logbook.common.strings.R.string.airshotsAreImported,
            localisedSourceType.getDeviceNameFromId(forDevice.id)
        ),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.insulinDosageTracked),
        primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.next),
    )

    /**
     * This screen takes a Lottie animation from raw resources instead of a static drawable.
     */
    fun createAirshotsDisplayDifferentlyResource() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Lottie(R.raw.manually_mark_airshots_animation),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.airshotsDisplayDifferently),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.airshotOutlined),
        primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.next),
    )

    /**
     * This is the last info screen; its button says next because the settings screen follows in
     * the coordinator.
     */
    fun createAirshotsCanAlwaysBeManuallyMarkedResource() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Lottie(R.raw.airshot_animation_notext),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.manuallyMarkedAirshots),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.airshotMarkingExplanation),
        primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.next),
    )
}
