package com.meldalio.dawn.sync.api

import com.meldalio.dawn.InternalDawnApi

/**
 * The message names the reason, e.g. "Cannot recover from UNKNOWN."
 */
@InternalDawnApi
public class UnexpectedRejectionReasonException(
    public val rejectionReason: RejectionReason,
) : Exception("Cannot recover from $rejectionReason.")
