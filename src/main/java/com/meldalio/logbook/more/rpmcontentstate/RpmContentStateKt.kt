/*
 * True for both states that carry an amount, false only for the no-content state.
 */
@file:JvmName("RpmContentStateKt")

package com.meldalio.logbook.more.rpmcontentstate

public val RpmContentState.newContentAvailable: Boolean
    get() = this is RpmContentState.NewContentAvailable || this is RpmContentState.NewContentAvailableNotifiedBefore
