/*
 * Signals a rejection reason without a conflict mapping and exposes the offending value as
 * rejectionReason.
 */
package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.api.RejectionReason

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public class UnexpectedRejectionReasonException(
    public val rejectionReason: RejectionReason,
) : Exception("Cannot recover from $rejectionReason.")
