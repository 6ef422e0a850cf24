package com.quanoto.rmf.dawn.sync

/**
 * Information about the last push.
 */
data class PushInfo(
    val numberOfPushedAndAcceptedChanges: Int,
    val latestAcceptedChangeIndex: ChangeIndex
)
