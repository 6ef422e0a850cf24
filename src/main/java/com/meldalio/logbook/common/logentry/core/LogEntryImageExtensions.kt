/*
 * Turns epoch-millisecond image times into Instants and orders images by capture time; sortedBy
 * puts images with a null takenAt first.
 */
@file:JvmName("LogEntryImageKt")

package com.meldalio.logbook.common.logentry.core

import com.meldalio.time.core.extensions.epochMilliAsInstant
import java.time.Instant

val Collection<LogEntryImage>.sortedByTakenAt: List<LogEntryImage>
	get() = sortedBy { it.takenAtInstant }

val List<LogEntryImage>.sortedIds: List<String>
	get() = sortedByTakenAt.map { it.id }

val LogEntryImage.takenAtInstant: Instant?
	get() = takenAt?.epochMilliAsInstant

val LogEntryImage.uploadedAtInstant: Instant?
	get() = uploadedAt?.epochMilliAsInstant
