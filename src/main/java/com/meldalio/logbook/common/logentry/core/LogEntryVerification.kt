/*
 * Passes per-attribute verification checks and source lookups on to the entry's verifications
 * object.
 */
@file:JvmName("LogEntryKt")

package com.meldalio.logbook.common.logentry.core

fun LogEntry.attributeVerificationSource(attribute: VerificationAttribute): String? =
	verifications.getVerificationSourceFor(attribute)

fun LogEntry.isAttributeVerified(attribute: VerificationAttribute): Boolean =
	verifications.isVerified(attribute)
