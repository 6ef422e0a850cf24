/*
 * Builds the data for the RalneNex pen connection screens. It covers an insulin brand picker list,
 * a model-and-colour picker, several info screens (success, connection error, missing NFC, therapy
 * notice), the device overview page, a notification permission dialog and two warning message
 * screens. Most builders resolve text through ResourceProvider, while the brand list and the model
 * picker pass raw resource ids for the screen to resolve. Callbacks supplied by callers are stored
 * in the returned arguments and run later by the screens. The overview's actions navigate through
 * the Navigator passed to that call, or through the PenNavigator and Context held by the
 * constructor.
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
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOptionListItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.devicestore.api.trait.CustomizationTrait
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.notification.ui.buildNotificationsDisabledAlertDialogData
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.InsulinBrandAdapterItem
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandCoordinator
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandDestinationArgs
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.instructionview.api.imageBulletInstructionsOf
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * Builds the arguments and resources for the RalneNex connection and overview screens. It holds no
 * mutable state, so every create call returns a new object built from current resources.
 */
internal class RalneNexConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val changeInsulinBrandDestination: CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>,
    private val penNavigator: PenNavigator,
    private val insulinDetailsProvider: InsulinDetailsProvider,
    private val context: Context,
    private val markdown: Markdown,
    private val localisedSourceType: LocalisedSourceType,
) {
    /**
     * Builds the insulin picker as one flat list under three category headers: three bolus and
     * four basal enum types, then ten mix entries. The enum types get their brand, name and colour
     * from insulinDetailsProvider through toInsulinBrandItem. The mix entries are written out by
     * hand with a null insulinBrand and the same gray colour. List order is display order, and
     * each header must come directly before its entries. A new list is built on each call, so
     * seven provider lookups happen per call.
     */
    fun createSelectPenDeviceInsulinBrand() = SelectPenDeviceInsulinBrandFlowRes(
        items = listOf(
            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_bolus_header),
            InsulinType.ACTRAPID.toInsulinBrandItem(),
            InsulinType.FIASP.toInsulinBrandItem(),
            InsulinType.NOVORAPID.toInsulinBrandItem(),

            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_basal_header),
            InsulinType.INSULATARD.toInsulinBrandItem(),
            InsulinType.LEVEMIR.toInsulinBrandItem(),
            InsulinType.PROTAPHANE.toInsulinBrandItem(),
            InsulinType.TRESIBA.toInsulinBrandItem(),

            InsulinBrandAdapterItem.InsulinCategoryHeaderItem(com.meldalio.logbook.common.strings.R.string.insulinCategory_mix_header),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.Actraphane30,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.Actraphane50,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.mixtard,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.Mixtard30,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.Mixtard50,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.novomixInsulin,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.novomix30,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.novomix50,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.novomix70,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
            InsulinBrandAdapterItem.InsulinBrandItem(
                insulinBrand = null,
                nameStringResId = com.meldalio.logbook.common.strings.R.string.Ryzodeg,
                colorResId = com.meldalio.resources.colors.R.color.mygray_70,
            ),
        ),
    )

    /**
     * The title and button labels are plain strings, and the description is resolved as markdown.
     * This error screen gives both a positive "try again" label and a negative "contact support"
     * label. What each button does is decided by the screen that shows these resources.
     */
    fun createGenericConnectionErrorFlowRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(R.drawable.penconnectionfailed),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connectionLostNFC),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.scanFailedDescription),
        positiveButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.tryAgain),
        negativeButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.contactSupport),
    )

    /**
     * Unlike the error screen, no negative button text is passed here, so the success screen is
     * built with a single "done" label.
     */
    fun createSuccessFlowRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(R.drawable.penconnectionsuccess),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwarePairingSuccessTitle),
        description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.hardwarePairingSuccessShort),
        positiveButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.done_button),
    )

    /**
     * Two separate string resources are joined with a blank line and then parsed once by
     * markdown.markdown, instead of being fetched with getMarkdown. In markdown, the blank line
     * keeps the two texts as separate paragraphs. If the separator were dropped, the two texts
     * would merge into one paragraph.
     */
    fun createImportantTherapyInformation() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(R.drawable.pen_insulin_change),
        title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.insulinBrand_title),
        description = markdown.markdown(
            resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.updateInsulinApp) +
                "\n\n" +
                resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.UpdateFromPenScreen),
        ),
        positiveButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button),
    )

    /**
     * Title, description and image are passed as resource ids, not resolved strings. The
     * preselection only affects which option starts selected, and onConfirm is handed through
     * unchanged for the picker to call with the chosen option.
     */
    fun createDeviceModelSelectionViewArgs(
        preselection: DeviceModelOption? = null,
        onConfirm: (DeviceModelOption) -> Unit,
    ) = DeviceModelSelectionView.Args(
        title = com.meldalio.logbook.common.strings.R.string.whichPenConnection,
        description = com.meldalio.logbook.common.strings.R.string.penDifferences,
        image = R.drawable.ralnenex_6_deactivated,
        options = createDeviceModelOptions(preselection),
        onConfirm = onConfirm,
    )

    /**
     * Offers four choices: two colours of the Echo Plus model, then two colours of the 6 model. A
     * model appears twice, so a choice is identified by its model and customization together.
     */
    private fun createDeviceModelOptions(preselection: DeviceModelOption? = null) = buildList {
        // All four entries pass false as their last argument. Selection is applied only
        // afterwards, by the map step, so adding a new entry needs no selection logic of its own.
        add(
            DeviceModelOptionListItem(
                nameStringResId = com.meldalio.logbook.common.strings.R.string.ralneNexEchoPlusRed,
                imageResId = R.drawable.ralnenex_echo_plus_red,
                RalneNexEchoPlusDeviceModel,
                CustomizationTrait.Customization.COLOR_RED,
                false,
            ),
        )
        add(
            DeviceModelOptionListItem(
                nameStringResId = com.meldalio.logbook.common.strings.R.string.ralneNexEchoPlusTurquoise,
                imageResId = R.drawable.ralnenex_echo_plus_turquoise,
                RalneNexEchoPlusDeviceModel,
                CustomizationTrait.Customization.COLOR_TURQUOISE,
                false,
            ),
        )
        add(
            DeviceModelOptionListItem(
                nameStringResId = com.meldalio.logbook.common.strings.R.string.ralneNex6Silver,
                imageResId = R.drawable.ralnenex_6_silver,
                RalneNex6DeviceModel,
                CustomizationTrait.Customization.COLOR_SILVER,
                false,
            ),
        )
        add(
            DeviceModelOptionListItem(
                nameStringResId = com.meldalio.logbook.common.strings.R.string.ralneNex6Blue,
                imageResId = R.drawable.ralnenex_6_blue,
                RalneNex6DeviceModel,
                CustomizationTrait.Customization.COLOR_BLUE,
                false,
            ),
        )
    }.map {
        // An item is marked selected only when both its device model and its customization equal
        // the preselection. A null preselection leaves every item unselected. Each model and
        // colour pair appears once, so at most one item ends up selected. For example,
        // RalneNex6DeviceModel with COLOR_BLUE selects only the fourth entry.
        if (preselection == null || it.data.deviceModel != preselection.deviceModel || it.data.customization != preselection.customization) {
            it
        } else {
            it.copy(isSelected = true)
        }
    }

    /**
     * The device name, protocol text and import labels are resolved now, while body items carry
     * resource ids. ONE_OF_MODELS is paired with a list of exactly two supported models, the 6 and
     * the Echo Plus. The section title switches between plural and singular wording on
     * multiplePensPaired. Each of the three actions captures navigator and
     * backToDeviceOverviewAction in a lambda that runs only when the row is tapped, so nothing
     * navigates while this object is being built. The first description title receives the device
     * name resource as its placeholder.
     */
    fun createOverviewFlowRes(
        navigator: Navigator,
        backToDeviceOverviewAction: () -> Unit,
        multiplePensPaired: Boolean,
    ) = DeviceOverviewFlowRes(
        deviceName = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.deviceNameNovo),
        type = DeviceOverviewImageType.HORIZONTAL,
        deviceImageRes = R.drawable.device_novo_pen,
        deviceIconRes = R.drawable.device_icon_novo,
        protocolIconRes = R.drawable.ic_device_protocol_nfc,
        protocolDescriptionText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.hardwareDetail_nfcEnabled),
        showProtocolWarning = false,
        connectionStatusDescriptionProvider = deviceConnectionStrategyResolver,
        connectionStrategy = DeviceConnectionStrategy.ONE_OF_MODELS,
        supportedDeviceModels = listOf<DeviceTrait>(
            RalneNex6DeviceModel,
            RalneNexEchoPlusDeviceModel,
        ),
        deviceNameResolver = deviceNameResolver,
        orderUC = NoOrderUseCase,
        lastImport = getString(com.meldalio.logbook.common.strings.R.string.last_imported),
        lastUpload = getString(com.meldalio.logbook.common.strings.R.string.st_import),
        body = listOf(
            DeviceOverviewBodyItem.SectionTitle(
                title = if (multiplePensPaired) com.meldalio.logbook.common.strings.R.string.manageYourPens else com.meldalio.logbook.common.strings.R.string.manageYourPen,
                isSubtitle = true,
            ),
            DeviceOverviewBodyItem.SectionAction(
                iconRes = R.drawable.ic_pen_outline,
                labelResId = com.meldalio.logbook.common.strings.R.string.howScanPen,
                iconTrailingRes = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                isEnabled = true,
                onClick = { openSyncHelp() },
            ),
            DeviceOverviewBodyItem.SectionAction(
                iconRes = R.drawable.learn_mark_airshots,
                labelResId = com.meldalio.logbook.common.strings.R.string.learnMarkAirshots,
                iconTrailingRes = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                isEnabled = true,
                onClick = { openAirshotOnboarding(navigator, backToDeviceOverviewAction) },
            ),
            DeviceOverviewBodyItem.SectionAction(
                iconRes = R.drawable.ic_insulin_brand,
                labelResId = com.meldalio.logbook.common.strings.R.string.connections_penSettings_insulinType,
                iconTrailingRes = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_chevron_forward,
                isEnabled = true,
                onClick = { goToChangeInsulinBrand(navigator, backToDeviceOverviewAction) },
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                labelId = com.meldalio.logbook.common.strings.R.string.howDeviceWork,
                placeholders = listOf(com.meldalio.logbook.common.strings.R.string.deviceNameNovo),
            ),
            DeviceOverviewBodyItem.DescriptionText(
                messageId = com.meldalio.logbook.common.strings.R.string.ralneNex_description,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                labelId = com.meldalio.logbook.common.strings.R.string.informationImported,
            ),
            DeviceOverviewBodyItem.DescriptionText(
                messageId = com.meldalio.logbook.common.strings.R.string.whatsImported_GenericPen,
            ),
        ),
    )

    /**
     * The same callback is passed as both onNext and onBack. So completing the brand change and
     * leaving it both return the user to the place chosen by the overview's caller.
     */
    private fun goToChangeInsulinBrand(
        navigator: Navigator,
        onBack: () -> Unit,
    ) {
        // Navigation goes to the destination injected through the constructor, so this class does
        // not build that destination itself.
        navigator.goTo(
            destination = changeInsulinBrandDestination,
            location = AssumableFutureLocation(),
            arguments = RalneNexChangeInsulinBrandDestinationArgs(
                onNext = onBack,
                onBack = onBack,
            ),
        )
    }

    /**
     * Opens sync help through a deep link started on the Context held by the constructor, not on
     * the Navigator. This is why the action needs no navigator argument.
     */
    private fun openSyncHelp() {
        context.start(deepLink = RalneNexSyncHelpDeepLink.Sync())
    }

    private fun openAirshotOnboarding(
        navigator: Navigator,
        onBack: () -> Unit,
    ) {
        // Going back and finishing the airshot onboarding both call onBack, so the user always
        // lands back on the overview. The generic RalneNexDeviceModel is passed as the trait rather
        // than a specific pen model.
        penNavigator.goToAirshotOnboarding(
            navigator = navigator,
            onBack = { onBack() },
            onFinished = { onBack() },
            deviceTrait = RalneNexDeviceModel,
            null,
        )
    }

    /**
     * Extension used only by the brand list. It reads the per-type details from
     * insulinDetailsProvider, an instance field, which is why it is declared inside the class.
     */
    private fun InsulinType.toInsulinBrandItem(): InsulinBrandAdapterItem.InsulinBrandItem {
        // requireNotNull throws IllegalArgumentException when the provider gives no name or colour
        // id. In that case, building the whole brand list fails for any of the seven enum types.
        // insulinBrand is passed on without a check.
        val insulinBrandDetails = insulinDetailsProvider.getInsulinBrandDetails(this)
        return InsulinBrandAdapterItem.InsulinBrandItem(
            insulinBrand = insulinBrandDetails.insulinBrand,
            nameStringResId = requireNotNull(insulinBrandDetails.nameStringId),
            colorResId = requireNotNull(insulinBrandDetails.colorResId),
        )
    }

    /**
     * When formatArg is null, the elvis branch does a plain lookup of res. Otherwise formatArg is
     * first resolved as a string resource, and its text becomes the format argument of res. For
     * example, getString(A, B) with A = "Last: %s" and B = "import" gives "Last: import".
     */
    private fun getString(res: Int, formatArg: Int? = null): String {
        return formatArg
            ?.let { arg -> resourceProvider.getString(res, resourceProvider.getString(arg)) }
            ?: resourceProvider.getString(res)
    }

    fun createAllowNotificationsBottomSheetArgs(
        onShowSettingsClicked: () -> Unit,
    ): AlertDialogArgs {
        // The device name is looked up from the RalneNex model id and inserted as the format
        // argument of the markdown string. The notification dialog therefore names the pen in the
        // user's language.
        val deviceName = localisedSourceType.getDeviceNameFromId(RalneNexDeviceModel.id)
        // getMarkdown receives the device name as a format argument here, so the resource must
        // contain a placeholder that takes one string.
        val deviceNameText = resourceProvider.getMarkdown(
            com.meldalio.logbook.common.strings.R.string.allowNotifications_pen,
            deviceName,
        )
        // The shared helper builds the dialog content. The settings callback is stored unchanged
        // and runs only when the user picks that option.
        return AlertDialogArgs(
            buildNotificationsDisabledAlertDialogData(deviceNameText, onShowSettingsClicked),
        )
    }

    /**
     * buildMessageViewArgs runs the lambda as its builder receiver. All configuration happens in
     * the buildBcDisabled helpers, which split the data, content and events steps.
     */
    fun createBCDisabledMessageViewArgs(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) = buildMessageViewArgs {
        buildBcDisabledData(onNext, onBack)
    }

    /**
     * Sets the warning theme and a toolbar with a back icon titled with the connect text. It then
     * fills content and events through their own builder scopes. The review-injections screen
     * follows the same steps with different content.
     */
    private fun MessageViewDataBuilder.buildBcDisabledData(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) {
        // The style id comes from the shared styles module, so this screen uses the same warning
        // theme as the review-injections screen.
        warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
        externalToolbarWithBackIcon(title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connect))
        content { buildBcDisabledContent() }
        events { buildBcDisabledEvents(onBack, onNext) }
    }

    /**
     * Content is a headline, a markdown body and a fixed image. There are no instructions, unlike
     * the review-injections content.
     */
    private fun MessageViewContentBuilder.buildBcDisabledContent() {
        headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.bolusCalculatorDisabled_header))
        primaryBody(
            resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_disclaimer_BolusCalculatorDisabled_description),
        )
        image(R.drawable.bc_disabled_pen)
    }

    /**
     * The arguments are taken in the order (onBack, onNext), the reverse of the public method's
     * parameters. Callers within this class pass them in that order. The primary button runs
     * onNext, and closing the screen runs onBack.
     */
    private fun MessageViewEventsBuilder.buildBcDisabledEvents(
        onBack: () -> Unit,
        onNext: () -> Unit,
    ) {
        primaryButton { configureNextButton(onNext) }
        onClose(onBack)
    }

    /**
     * Same builder flow as the bolus calculator screen. It uses different content and a "got it"
     * button instead of "next".
     */
    fun createAlwaysReviewYourLastInjectionsMessageViewArgs(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) = buildMessageViewArgs {
        buildReviewInjectionsData(onNext, onBack)
    }

    /**
     * Differs from buildBcDisabledData only in the content and events helpers it calls. Theme and
     * toolbar are the same.
     */
    private fun MessageViewDataBuilder.buildReviewInjectionsData(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) {
        warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
        externalToolbarWithBackIcon(title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connect))
        content { buildReviewInjectionsContent() }
        events { buildReviewInjectionsEvents(onBack, onNext) }
    }

    /**
     * The main text of this screen is carried by the instruction list rather than the body.
     */
    private fun MessageViewContentBuilder.buildReviewInjectionsContent() {
        headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.alwaysReviewYourLastInjections))
        primaryBody("")

        // Applied after the body is set, so the body is start-aligned rather than left at the
        // builder's default alignment.
        startAlignPrimaryBody()

        image(R.drawable.warning)

        // Four markdown bullets share the same check icon with insetImage set to false. The
        // bullets appear in the order they are listed here.
        instructions(
            imageBulletInstructionsOf(
                R.drawable.ic_baseline_check_24,
                insetImage = false,
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.reviewInjectionBefore),
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.makeSureNfcOn),
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.scanPenRegularly),
                resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.environmentalDamage),
            ),
        )
    }

    /**
     * Same wiring as the bolus calculator events: the primary button runs onNext and closing runs
     * onBack. Only the button label helper differs.
     */
    private fun MessageViewEventsBuilder.buildReviewInjectionsEvents(
        onBack: () -> Unit,
        onNext: () -> Unit,
    ) {
        primaryButton { configureGotItButton(onNext) }
        onClose(onBack)
    }

    /**
     * The label is resolved from resources when the message view is built. The click handler is
     * the caller's onNext, passed in unchanged.
     */
    private fun MessageViewButtonBuilder.configureNextButton(onClick: () -> Unit) {
        button(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.next), onClick)
    }

    /**
     * Same as configureNextButton but with the "got it" label. Keeping the two helpers separate
     * keeps each screen's button text in one place.
     */
    private fun MessageViewButtonBuilder.configureGotItButton(onClick: () -> Unit) {
        button(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.gotIt_button), onClick)
    }

    /**
     * Like the success screen, only a positive "understand" label is given, so this screen is
     * built with a single label.
     */
    fun createNfcNotSupportedFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            image = InfoViewFlowRes.ImageType.Drawable(R.drawable.pen_nfc_unavailable),
            title = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.nfcRequiredTitle),
            description = resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.nfcRequiredDescription),
            positiveButtonText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button),
        )
    }
}
