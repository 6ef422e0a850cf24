/*
 * Turns string, drawable and colour resources into ready-made arguments for the RalneNex pen
 * connection screens: message views, info views, alert dialogs, bottom sheets, the model and
 * insulin-brand pickers, the settings list and the device overview. Callers pass in the actions
 * for buttons, back and close, and the built arguments hold on to them until the user acts. Colour
 * customizations tie the pieces together: each of the four colours belongs to one of two concrete
 * models, and model options, device images and overview icons are all chosen from that colour.
 * Navigation happens only inside captured click actions, through the Navigator or PenNavigator
 * passed in, or through a deep link started on the held Context.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection

import android.content.Context
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.FriendlyDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOptionListItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSetting
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.notification.ui.buildNotificationsDisabledAlertDialogData
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.InsulinBrandAdapterItem
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandCoordinator
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandDestinationArgs
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.instructionview.api.imageBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * Builds the screens, dialogs and overview data for the RalneNex connection flow. It holds no
 * mutable state, so every call returns newly built arguments, and the callbacks passed in are only
 * captured, never run here.
 */
class RalneNexUiResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: FriendlyDeviceNameResolver,
    private val changeInsulinBrandDestination: CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>,
    private val penNavigator: PenNavigator,
    private val insulinDetailsProvider: InsulinDetailsProvider,
    private val context: Context,
    private val markdown: Markdown,
    private val localisedSourceType: LocalisedSourceType,
) {
    /**
     * Builds the full-screen warning shown when the bolus calculator is disabled. Next runs
     * onNext, and closing from the toolbar back icon runs onBack, so the caller decides where each
     * exit leads.
     */
    fun createBCDisabledMessageViewArgs(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ): MessageViewArgs =
        buildMessageViewArgs {
            // The warning theme gives this screen the warning look. The pharmacovigilance screen
            // uses the info theme instead.
            warningType(R.style.Spring_FullScreenDialogTheme_Warning)
            // The toolbar title is the shared "connect" string, the same on all three message
            // views built here, so they read as steps of one connection flow.
            externalToolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connect))
            content {
                headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.bolusCalculatorDisabled_header))
                // getMarkdown is used rather than getString so that formatting in the description
                // string is rendered and not shown as raw text.
                primaryBody(resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_disclaimer_BolusCalculatorDisabled_description))
                // The image comes from this pen feature's own drawables, while the theme and the
                // strings come from shared modules.
                image(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.bc_disabled_pen)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.next))
                    onClick(onNext)
                }
                // onClose is wired separately from the primary button, so backing out never
                // triggers onNext.
                onClose(onBack)
            }
        }

    /**
     * Builds the warning screen listing the checks the user should keep doing after connecting,
     * such as reviewing recent injections and keeping NFC on. It has the same toolbar and callback
     * wiring as the bolus-calculator screen.
     */
    fun createAlwaysReviewYourLastInjectionsMessageViewArgs(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ): MessageViewArgs =
        buildMessageViewArgs {
            warningType(R.style.Spring_FullScreenDialogTheme_Warning)
            externalToolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connect))
            content {
                headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.alwaysReviewYourLastInjections))
                primaryBody("")
                // Start alignment is set because the body sits above a bulleted list and should
                // line up with it.
                startAlignPrimaryBody()
                image(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.warning)
                // Each of the four Markdown strings becomes one bullet with the same check-mark
                // icon, shown in the order given. To add a check, append another getMarkdown
                // argument.
                instructions(
                    imageBulletInstructionsOf(
                        com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ic_baseline_check_24,
                        false,
                        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.reviewInjectionBefore),
                        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.makeSureNfcOn),
                        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.scanPenRegularly),
                        resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.environmentalDamage),
                    ),
                )
            }
            events {
                primaryButton {
                    // The button reads "got it" rather than "next", although it still calls
                    // onNext.
                    text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.gotIt_button))
                    onClick(onNext)
                }
                onClose(onBack)
            }
        }

    /**
     * Builds the info screen that explains how personal and medical data are used for
     * pharmacovigilance reporting. It has no image, and the long Markdown body is start-aligned
     * for reading.
     */
    fun createPharmacovigilanceMessageViewArgs(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ): MessageViewArgs =
        buildMessageViewArgs {
            // This screen uses the info theme, unlike the two warning screens above.
            infoType(R.style.Spring_FullScreenDialogTheme_Info)
            externalToolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connect))
            content {
                headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.yourPersonalAndMedicalData))
                primaryBody(resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.pharmacovigilanceReportingExplanation))
                startAlignPrimaryBody()
            }
            events {
                primaryButton {
                    // The user confirms with an "understand" button, and that button passes
                    // control on through onNext.
                    text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button))
                    onClick(onNext)
                }
                onClose(onBack)
            }
        }

    /**
     * Builds the bottom sheet shown when notifications are off. The shared builder supplies the
     * layout and buttons, and only the message and the settings action are specific to this pen.
     */
    fun createAllowNotificationsBottomSheetArgs(
        onShowSettingsClicked: () -> Unit,
    ): AlertDialogArgs {
        // The text names the generic RalneNex device rather than the specific model the user has.
        val markdownBody =
            resourceProvider.getMarkdown(
                com.meldalio.logbook.common.strings.R.string.allowNotifications_pen,
                provideGenericDeviceName(),
            )
        // AlertDialogArgs only wraps the dialog data, so navigation code can hand it to an alert
        // dialog destination.
        return AlertDialogArgs(
            buildNotificationsDisabledAlertDialogData(
                message = markdownBody,
                onShowSettingsClicked = onShowSettingsClicked,
            ),
        )
    }

    /**
     * Turns an InsulinType into a picker row using the brand details from insulinDetailsProvider.
     */
    private fun toInsulinBrandItem(insulinType: InsulinType):
        InsulinBrandAdapterItem.InsulinBrandItem {
        // The details supply the brand, its name string and its colour. All three are read for
        // each row.
        val insulinBrandDetails = insulinDetailsProvider.getInsulinBrandDetails(insulinType)
        // requireNotNull throws IllegalArgumentException when a type has no name string or no
        // colour, so only types whose details carry both may be passed here.
        return InsulinBrandAdapterItem.InsulinBrandItem(
            insulinBrandDetails.insulinBrand,
            requireNotNull(insulinBrandDetails.nameStringId),
            requireNotNull(insulinBrandDetails.colorResId),
        )
    }

    /**
     * Returns the settings rows for a connected pen, in display order: friendly name, insulin
     * type, then model. Only the insulin-type row carries its own action.
     */
    fun createDeviceSettingItems(
        navigator: Navigator,
        forwardToSettings: () -> Unit,
        backToSettings: () -> Unit,
    ): List<DeviceSetting> {
        // FriendlyName and Model are plain markers, so whatever shows the list must give them
        // behaviour.
        return listOf(
            DeviceSetting.FriendlyName,
            DeviceSetting.ChangeInsulinType {
                // A new location is created on each tap, inside the lambda, so a second visit
                // never reuses a location that an earlier visit already finished.
                val location = AssumableFutureLocation()
                // Opens the change-brand coordinator at that location. The two lambdas in the args
                // are its forward and back exits.
                navigator.goToInternal(
                    changeInsulinBrandDestination,
                    location,
                    RalneNexChangeInsulinBrandDestinationArgs(
                        {
                            // The forward exit finishes the location first and then calls
                            // forwardToSettings, so the coordinator's location is finished before
                            // the caller moves on.
                            location.finishLocation()
                            forwardToSettings()
                        },
                        {
                            // The back exit follows the same order: it finishes the location, then
                            // calls backToSettings.
                            location.finishLocation()
                            backToSettings()
                        },
                    ),
                )
            },
            DeviceSetting.Model,
        )
    }

    /**
     * Builds the "which pen" picker. The image is the deactivated RalneNex 6 drawable. A non-null
     * option marks its matching row as selected, and onConfirm is passed through untouched to
     * receive the user's choice.
     */
    fun createDeviceModelSelectionViewArgs(
        option: DeviceModelOption? = null,
        onConfirm: (DeviceModelOption) -> Unit,
    ) = DeviceModelSelectionView.Args(
        com.meldalio.logbook.common.strings.R.string.whichPenConnection,
        com.meldalio.logbook.common.strings.R.string.penDifferences,
        com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_6_deactivated,
        createDeviceModelOptions(option),
        onConfirm,
    )

    /**
     * Builds the insulin-brand picker list in three groups, each led by a header: bolus, basal,
     * then mix.
     */
    fun createSelectPenDeviceInsulinBrand(): SelectPenDeviceInsulinBrandFlowRes {
        // Bolus and basal rows take their name and colour from the insulin details. Mix rows are
        // built by hand with a null brand, a fixed name string and a gray colour, so they are not
        // linked to any InsulinType.
        val items = listOf(
            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_bolus_header),
            toInsulinBrandItem(InsulinType.ACTRAPID),
            toInsulinBrandItem(InsulinType.FIASP),
            toInsulinBrandItem(InsulinType.NOVORAPID),
            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_basal_header),
            toInsulinBrandItem(InsulinType.INSULATARD),
            toInsulinBrandItem(InsulinType.LEVEMIR),
            toInsulinBrandItem(InsulinType.PROTAPHANE),
            toInsulinBrandItem(InsulinType.TRESIBA),
            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_mix_header),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.Actraphane30,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.Actraphane50,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.mixtard,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.Mixtard30,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.Mixtard50,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.novomixInsulin,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.novomix30,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.novomix50,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.novomix70,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                null,
                com.meldalio.logbook.common.strings.R.string.Ryzodeg,
                com.meldalio.resources.colors.R.color.mygray_70,
            ),
        )
        // The flow resource only holds the prepared list. Rows appear in exactly the order built
        // here.
        return SelectPenDeviceInsulinBrandFlowRes(items)
    }

    /**
     * Lists the four colour options, two per model, and marks at most one of them as selected.
     */
    private fun createDeviceModelOptions(
        preselection: DeviceModelOption? = null,
    ): List<DeviceModelOptionListItem> {
        // Both Echo Plus entries share this one model object, and both RalneNex 6 entries share the
        // other. Only the customization colour tells the entries of one model apart.
        val echoPlus = RalneNexEchoPlusDeviceModel
        // The generic RalneNexDeviceModel is not offered here; only the two concrete models appear
        // in the picker.
        val ralneNex6 = RalneNex6DeviceModel
        // All four options start unselected. The map below rebuilds only the one that matches the
        // preselection.
        return listOf(
            DeviceModelOptionListItem(
                com.meldalio.logbook.common.strings.R.string.ralneNexEchoPlusRed,
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_echo_plus_red,
                echoPlus,
                CustomizationTrait.Customization.COLOR_RED,
                false,
            ),
            DeviceModelOptionListItem(
                com.meldalio.logbook.common.strings.R.string.ralneNexEchoPlusTurquoise,
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_echo_plus_turquoise,
                echoPlus,
                CustomizationTrait.Customization.COLOR_TURQUOISE,
                false,
            ),
            DeviceModelOptionListItem(
                com.meldalio.logbook.common.strings.R.string.ralneNex6Silver,
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_6_silver,
                ralneNex6,
                CustomizationTrait.Customization.COLOR_SILVER,
                false,
            ),
            DeviceModelOptionListItem(
                com.meldalio.logbook.common.strings.R.string.ralneNex6Blue,
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_6_blue,
                ralneNex6,
                CustomizationTrait.Customization.COLOR_BLUE,
                false,
            ),
        ).map {
            // A row matches only when both the model and the colour are equal. For example, a
            // preselection of RalneNex 6 in blue selects the fourth row only, while RalneNex 6 in
            // red would match no row, because red belongs to Echo Plus.
            if (preselection != null &&
                it.data.deviceModel == preselection.deviceModel &&
                it.data.customization == preselection.customization
            ) {
                // copy changes only isSelected. The label, image and data stay as they were.
                it.copy(isSelected = true)
            } else {
                // With a null preselection every row takes this branch, so nothing is preselected.
                it
            }
        }
    }

    /**
     * Builds everything the device overview page needs: header text and image, the icon for each
     * connected pen, connection details, and the body sections with their click actions.
     */
    fun createOverviewFlowRes(
        navigator: Navigator,
        backToDeviceOverviewAction: () -> Unit,
        hasMultipleDevices: Boolean,
    ): DeviceOverviewFlowRes {
        // The section title switches to the plural wording when the user has more than one pen
        // connected.
        val manageDeviceTitle = if (hasMultipleDevices) {
            com.meldalio.logbook.common.strings.R.string.manageYourPens
        } else {
            com.meldalio.logbook.common.strings.R.string.manageYourPen
        }
        // The first argument is the display name from the deviceNameNovo string. The same string
        // id is passed below as a format argument for the "how the device works" title.
        return DeviceOverviewFlowRes(
            resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.deviceNameNovo),
            deviceImageType = DeviceOverviewImageType.HORIZONTAL,
            deviceImage = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.device_novo_pen,
            deviceIconResource = { device ->
                require(device is CustomizationTrait)
                when (device.customization) {
                    // This icon mapping uses the small icn_ drawables, while
                    // getDeviceImageResource maps the same colours to the larger model images. A
                    // new colour needs an entry in both. A device without CustomizationTrait fails
                    // the require above with IllegalArgumentException.
                    CustomizationTrait.Customization.COLOR_SILVER -> com.meldalio.logbook.feature.pen.ralnenex.R.drawable.icn_ralnenex_silver
                    CustomizationTrait.Customization.COLOR_BLUE -> com.meldalio.logbook.feature.pen.ralnenex.R.drawable.icn_ralnenex_blue
                    CustomizationTrait.Customization.COLOR_RED -> com.meldalio.logbook.feature.pen.ralnenex.R.drawable.icn_ralnenex_red
                    CustomizationTrait.Customization.COLOR_TURQUOISE -> com.meldalio.logbook.feature.pen.ralnenex.R.drawable.icn_ralnenex_turquise
                }
            },
            communicationProtocolImage = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ic_device_protocol_nfc,
            communicationProtocolName = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwareDetail_nfcEnabled),
            includesPro = false,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_OF_MODELS,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(RalneNex6DeviceModel, RalneNexEchoPlusDeviceModel),
            requireInternetToConnect = false,
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(com.meldalio.logbook.common.strings.R.string.last_imported),
            notSyncedData = getString(com.meldalio.logbook.common.strings.R.string.st_import),
            supportDeviceSettingsPage = true,
            bodyItems = listOf(
                DeviceOverviewBodyItem.SectionTitle(
                    text = manageDeviceTitle,
                ),
                DeviceOverviewBodyItem.SectionAction(
                    startIcon = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ic_jello_echo_nfc,
                    text = com.meldalio.logbook.common.strings.R.string.howScanPen,
                    endIcon = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                    clickAction = { context.start(RalneNexSyncHelpDeepLink.Sync()) },
                ),
                DeviceOverviewBodyItem.SectionAction(
                    startIcon = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.learn_mark_airshots,
                    text = com.meldalio.logbook.common.strings.R.string.learnMarkAirshots,
                    endIcon = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                    clickAction = {
                        penNavigator.goToAirshotOnboarding(
                            navigator,
                            { backToDeviceOverviewAction() },
                            { backToDeviceOverviewAction() },
                            RalneNexDeviceModel,
                            AirshotSettingScreenMode.Persistent,
                            null,
                        )
                    },
                ),
                DeviceOverviewBodyItem.SectionAction(
                    startIcon = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ic_jello_settings,
                    text = com.meldalio.logbook.common.strings.R.string.connections_penSettings_airshots,
                    endIcon = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                    clickAction = {
                        penNavigator.goToAirshotSettings(
                            navigator,
                            { backToDeviceOverviewAction() },
                            { backToDeviceOverviewAction() },
                        )
                    },
                ),
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = com.meldalio.logbook.common.strings.R.string.howDeviceWork,
                    textFormatArgs = listOf(com.meldalio.logbook.common.strings.R.string.deviceNameNovo),
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = com.meldalio.logbook.common.strings.R.string.ralneNex_description,
                ),
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = com.meldalio.logbook.common.strings.R.string.informationImported,
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = com.meldalio.logbook.common.strings.R.string.whatsImported_GenericPen,
                ),
            ),
        )
    }

    /**
     * Builds the info screen telling the user that the insulin brand must be updated both in the
     * app and on the pen itself.
     */
    fun createImportantTherapyInformation(): InfoViewFlowRes {
        // The two strings are joined with a blank line and then rendered as one Markdown text, so
        // they appear as two paragraphs under a single description.
        val importantTherapyInformationRes = InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(
                resource = com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_insulin_change,
            ),
            title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.insulinBrand_title),
            description = markdown.markdown(
                resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.updateInsulinApp) +
                    "\n\n" +
                    resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.UpdateFromPenScreen),
            ),
            primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button),
        )
        // The resource is returned as built; nothing is added after construction.
        return importantTherapyInformationRes
    }

    /**
     * Silver and blue map to RalneNex 6 images, and red and turquoise map to Echo Plus images.
     * These are the same colour-to-model pairs used in createDeviceModelOptions. Being exhaustive,
     * this when must gain a branch for any new colour.
     */
    fun getDeviceImageResource(customization: CustomizationTrait.Customization) =
        when (customization) {
            // Silver is a RalneNex 6 colour, so it maps to the RalneNex 6 image.
            CustomizationTrait.Customization.COLOR_SILVER ->
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_6_silver
            CustomizationTrait.Customization.COLOR_BLUE ->
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_6_blue
            // Red is an Echo Plus colour, so it maps to the Echo Plus image.
            CustomizationTrait.Customization.COLOR_RED ->
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_echo_plus_red
            CustomizationTrait.Customization.COLOR_TURQUOISE ->
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.ralnenex_echo_plus_turquoise
        }

    /**
     * Builds the info screen shown when the phone cannot do NFC, which this pen needs to connect.
     * It offers a single acknowledge button.
     */
    fun createNfcNotSupportedFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.pen_nfc_unavailable,
            ),
            title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.nfcRequiredTitle),
            description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.nfcRequiredDescription),
            primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button),
        )
    }

    /**
     * Builds the screen shown when a scan or connection attempt fails. Try again is the primary
     * button and contact support the secondary one; the caller attaches the actions elsewhere.
     */
    fun createGenericConnectionErrorFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.penconnectionfailed,
            ),
            title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connectionLostNFC),
            description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.scanFailedDescription),
            primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tryAgain),
            secondaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.contactSupport),
        )
    }

    /**
     * Builds the pairing success screen. Its description names the dashboard tab by formatting the
     * importHomeScreen text with the dashboard title string.
     */
    fun createSuccessFlowRes(): InfoViewFlowRes {
        // Scan now is primary and scan later is secondary, so the user can finish pairing without
        // starting an import.
        return InfoViewFlowRes(
            imageType = InfoViewFlowRes.ImageType.Drawable(
                com.meldalio.logbook.feature.pen.ralnenex.R.drawable.penconnectionsuccess,
            ),
            title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwarePairingSuccessTitle),
            description = resourceProvider.getMarkdown(
                com.meldalio.logbook.common.strings.R.string.importHomeScreen,
                resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.navigation_item_dashboard_title),
            ),
            primaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.scanNow),
            secondaryButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.scanLater),
        )
    }

    /**
     * Builds the bottom sheet warning that unscanned data is lost on disconnect. The primary
     * button runs primaryCTA and the secondary button runs secondaryCTA.
     */
    fun createDisconnectBottomSheetArgs(
        primaryCTA: () -> Unit,
        secondaryCTA: () -> Unit,
    ) = AlertDialogArgs(
        data = buildAlertDialog {
            // The BottomSheet layout style makes this alert show as a sheet rather than a centred
            // dialog.
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            // Because the sheet is cancelable, the user can dismiss it without either callback
            // running, so callers must not rely on one of them being called.
            cancelable(true)
            title(com.meldalio.logbook.common.strings.R.string.dataLost)
            message(com.meldalio.logbook.common.strings.R.string.scanBeforeDisconnecting)
            image(com.meldalio.logbook.feature.pen.ralnenex.R.drawable.disconnect_data_deleted)
            // Both buttons carry destructive roles, because each one ends in a disconnect.
            primaryButton(
                textResource = com.meldalio.logbook.common.strings.R.string.scanDisconnect,
                role = AlertDialogData.Button.Role.DESTRUCTIVE,
                action = { primaryCTA() },
            )
            // The secondary button disconnects at once, without scanning first.
            secondaryButton(
                textResource = com.meldalio.logbook.common.strings.R.string.disconnect,
                role = AlertDialogData.Button.Role.DESTRUCTIVE_SECONDARY,
                action = { secondaryCTA() },
            )
        },
    )

    /**
     * Always resolves the name from the generic RalneNexDeviceModel id, whichever RalneNex model is
     * actually connected.
     */
    fun provideGenericDeviceName(): String = localisedSourceType
        .getDeviceNameFromId(RalneNexDeviceModel.id)

    /**
     * When formatArg is given, it is resolved to a string and used to format res; otherwise res is
     * read plainly. For example, getString(last_imported) takes the plain branch.
     */
    private fun getString(res: Int, formatArg: Int? = null): String = formatArg
        ?.let { resourceProvider.getString(res, resourceProvider.getString(formatArg)) }
        ?: resourceProvider.getString(res)
}
