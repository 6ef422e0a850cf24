package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * onAcknowledged receives the notice's action link (null when the notice has none) only after the
 * acknowledgement call has returned.
 */
data class FieldSafetyNoticeArgs(
    val onAcknowledged: (actionLink: String?) -> Unit,
) : DestinationArgs
