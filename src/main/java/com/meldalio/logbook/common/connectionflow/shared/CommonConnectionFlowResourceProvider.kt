/*
 * Builds localized UI models for the offline state in connection flows, resolving each string
 * resource through the injected ResourceProvider. The info view variant pairs the connection error
 * drawable with a headline, a body and a try-again button text. The snackbar variant reuses only
 * the body text.
 */
package com.meldalio.logbook.common.connectionflow.shared

import androidx.annotation.StringRes
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class CommonConnectionFlowResourceProvider(private val resourceProvider: ResourceProvider) {

    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    fun createOfflineInfoViewFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            resource = com.meldalio.logbook.common.resources.drawable.R.drawable.ic_error_connection
        ),
        title = getString(R.string.OfflineHint_Headline),
        description = getString(R.string.OfflineHint_Body),
        primaryButtonText = getString(R.string.tryAgain)
    )

    fun createOfflineSnackBarFlowRes() = SnackbarFlowRes(
        text = getString(R.string.OfflineHint_Body),
    )
}
