/*
 * Parcelable link arguments that carry an injection id as a plain string.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BolusCancellationErrorLinkArgs(
    val injectionId: String,
) : Parcelable
