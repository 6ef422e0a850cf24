/*
 * Navigation arguments for the single consent dialog: the consent purpose, a string resource for
 * the success message, and acceptance and close callbacks.
 */
package com.meldalio.logbook.feature.singleconsentdialog

import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.consent.model.ConsentPurpose

data class SingleConsentDialogArgs(
    val consentPurpose: ConsentPurpose,
    @StringRes val successMessageId: Int,
    val onConsentAccepted: () -> Unit,
    val onClosed: () -> Unit,
) : DestinationArgs
