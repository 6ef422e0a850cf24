/*
 * Bundles title and hint texts for two stages, waiting for a code and having received one; hints
 * accept any CharSequence.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class InsightConfirmCodeInAppFlowRes(
    val waitingForCodeTitle: String,
    val waitingForCodeHint: CharSequence,
    val receivedCodeTitle: String,
    val receivedCodeHint: CharSequence,
) : FlowRes
