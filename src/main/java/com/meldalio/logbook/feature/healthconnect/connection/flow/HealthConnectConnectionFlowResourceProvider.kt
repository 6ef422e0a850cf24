/*
 * Builds the display resources for each step of the Health Connect connection flow: the device
 * overview screen, the install, update, permission, error and success info screens, and the
 * disconnect confirmation dialog. Every method resolves its strings through the injected
 * ResourceProvider at call time and returns a new object, so the methods share no mutable state
 * and can be called in any order. The two resolvers are held only to be handed on to the overview
 * resources unchanged. The install coordinator picks between the install and update screens based
 * on the SDK status.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes.ImageType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.R as DR
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class HealthConnectConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
) {
    /**
     * The isConnected flag only selects the body items; every other value is the same in both
     * cases. With true the body is four items (title 1, description 2, title 2, description 3).
     * With false it is three items (description 1, title 1, description 2), so title 1 and
     * description 2 appear in both layouts.
     */
    fun createOverviewFlowRes(isConnected: Boolean): DeviceOverviewFlowRes {
        val title = resourceProvider.getString(R.string.googleHealthConnect)
        val imageType = DeviceOverviewImageType.HORIZONTAL
        val imageRes = DR.drawable.service_google_health_connect
        // The lambda ignores its Device argument, so every device shown on the overview gets the
        // same Health Connect icon.
        val getDeviceIconRes: (Device) -> Int = { DR.drawable.ic_google_health_connect }
        // The list holds only HealthConnectDeviceModel, so the overview is built for exactly one
        // device model.
        val deviceModels = listOf(HealthConnectDeviceModel)

        val connectionDescriptionBodyItems = when (isConnected) {
            true -> listOf(
                DeviceOverviewBodyItem.DescriptionTitle(R.string.healthConnectConnectTitle_1),
                DeviceOverviewBodyItem.DescriptionText(R.string.healthConnectConnectDescription_2),
                DeviceOverviewBodyItem.DescriptionTitle(R.string.healthConnectConnectTitle_2),
                DeviceOverviewBodyItem.DescriptionText(R.string.healthConnectConnectDescription_3),
            )
            else -> listOf(
                DeviceOverviewBodyItem.DescriptionText(R.string.healthConnectConnectDescription_1),
                DeviceOverviewBodyItem.DescriptionTitle(R.string.healthConnectConnectTitle_1),
                DeviceOverviewBodyItem.DescriptionText(R.string.healthConnectConnectDescription_2),
            )
        }

        // The first eleven arguments are positional and bind by order to the DeviceOverviewFlowRes
        // constructor. The null, the empty string and the false must therefore stay in these exact
        // slots, while the named arguments after them may be reordered.
        return DeviceOverviewFlowRes(
            title,
            imageType,
            imageRes,
            getDeviceIconRes,
            null,
            "",
            false,
            deviceConnectionStrategyResolver,
            DeviceConnectionStrategy.ONE_PER_TYPE,
            deviceNameResolver,
            deviceModels,
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = resourceProvider.getString(R.string.last_imported),
            notSyncedData = resourceProvider.getString(R.string.st_import),
            bodyItems = connectionDescriptionBodyItems,
        )
    }

    /**
     * Install and update screens share the same drawable and the same Play Store button text and
     * differ only in title and description. Neither screen has a secondary button, so their only
     * action is the primary one.
     */
    fun createInstallHealthConnectFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(DR.drawable.health_connect_pairing_flow_install),
            title = resourceProvider.getString(R.string.healthConnectInstallTitle_1),
            description = resourceProvider.getString(R.string.healthConnectInstallDescription_1),
            primaryButtonText = resourceProvider.getString(R.string.googlePlayStore),
        )
    }

    fun createUpdateHealthConnectFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(DR.drawable.health_connect_pairing_flow_install),
            title = resourceProvider.getString(R.string.healthConnectUpdateTitle_1),
            description = resourceProvider.getString(R.string.healthConnectUpdateDescription_1),
            primaryButtonText = resourceProvider.getString(R.string.googlePlayStore),
        )
    }

    /**
     * Unlike the install and update screens, this screen adds a cancel text as its secondary
     * button, alongside the phone settings primary button.
     */
    fun createRequestPermissionsFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(DR.drawable.health_connect_pairing_flow_permission),
            title = resourceProvider.getString(R.string.healthConnectPermissionTitle_1),
            description = resourceProvider.getString(R.string.healthConnectPermissionDescription_1),
            primaryButtonText = resourceProvider.getString(R.string.phoneSettings),
            secondaryButtonText = resourceProvider.getString(R.string.cancel),
        )
    }

    /**
     * The error screen also offers two buttons, with try again as the primary button and cancel as
     * the secondary one.
     */
    fun createErrorFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(DR.drawable.health_connect_pairing_flow_error),
            title = resourceProvider.getString(R.string.healthConnectUnableConnect),
            description = resourceProvider.getString(R.string.healthConnectUnableConnectDescription_1),
            primaryButtonText = resourceProvider.getString(R.string.tryAgain),
            secondaryButtonText = resourceProvider.getString(R.string.cancel),
        )
    }

    /**
     * The success screen has a single done button and uses its own success drawable.
     */
    fun createLinkingSuccessFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(DR.drawable.health_connect_pairing_flow_success),
            title = resourceProvider.getString(R.string.successfullyConnected),
            description = resourceProvider.getString(R.string.healthConnectConnectedDescription_1),
            primaryButtonText = resourceProvider.getString(R.string.done),
        )
    }

    /**
     * The caller's onClickDisconnect runs only from the primary button, so dismissing the dialog
     * through the cancel button never triggers a disconnect. Titles and button labels are passed
     * as string resource ids here, not resolved through resourceProvider.
     */
    fun createDisconnectAlertDialogArgs(
        onClickDisconnect: () -> Unit,
    ): AlertDialogArgs {
        return AlertDialogArgs(
            data = buildAlertDialog {
                layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
                cancelable(true)
                title(R.string.healthConnectDisconnectTitle_1)
                message(R.string.healthConnectDisconnectDescription_1)
                primaryButton(
                    R.string.disconnect,
                    AlertDialogData.Button.Role.DESTRUCTIVE,
                ) { onClickDisconnect() }
                // The cancel handler calls onDismiss from the builder's receiver scope with a safe
                // call, so nothing happens when no dismiss handler is set.
                secondaryButton(
                    R.string.cancel,
                    AlertDialogData.Button.Role.DESTRUCTIVE_SECONDARY,
                ) { onDismiss?.invoke() }
            }
        )
    }
}
