/*
 * Carries everything the bonding screen displays or uses as one FlowRes value: its image, texts,
 * whether bonding skips a PIN, the device to bond, a store-device use case and an error resource
 * provider.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

internal data class BondingViewFlowRes(
    @DrawableRes val image: Int,
    val title: String,
    val instruction: CharSequence,
    val hint: CharSequence,
    val spinnerText: String,
    val buttonText: String,
    val bondsWithoutPin: Boolean,
    val deviceToBond: String,
    val storeDeviceUseCase: StoreDeviceUseCase,
    val errorResourceIdProvider: ErrorResourceIdProvider,
) : FlowRes
