@file:JvmName("PushInfoKt")

package com.quanoto.rmf.dawn.sync

import com.meldalio.dawn.sync.api.BackendFaultException

/**
 * This validates [this] [PushInfo] returned from the backend
 * against the newly synced [latestPullChangeIndex].
 *
 * The contract of this validation is a check from [ChangeIndex] perspective
 * if the always increasing sequence was maintained.
 *
 * @return [false] if there is no push info or the sequential history of [ChangeIndex]s is maintained.
 * @return [true] if the sequential history was broken by changes on the backend,
 * which happened while we did the sync process.
 * @throws [BackendFaultException] if the accepted change index is lower than expected.
 */
@Throws(BackendFaultException::class)
fun PushInfo?.detectedNewChangesOnBackendDuringSync(latestPullChangeIndex: ChangeIndex): Boolean {
    // Without push info there is nothing to compare against, so no backend change is reported.
    if (this == null) return false
    // Example: last pull at 10 with 3 pushed and accepted changes expects 13; a backend index of
    // 13 returns false, 15 returns true, 12 throws.
    val numOfPushedPlusLastPullChangeIndex =
        ChangeIndex(latestPullChangeIndex.value + numberOfPushedAndAcceptedChanges)

    return when {
        (latestAcceptedChangeIndex == numOfPushedPlusLastPullChangeIndex) -> false
        // A higher index means the backend accepted changes beyond ours between the pull and the
        // push.
        latestAcceptedChangeIndex > numOfPushedPlusLastPullChangeIndex -> true
        else -> throw BackendFaultException("ChangeIndex sequence violation: Expected change index is greater than pulled change index.")
    }
}
