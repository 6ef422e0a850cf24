/*
 * Decides whether the do-not-disturb warning should be shown. It answers true only when a CGM is
 * paired, the bypass-DND check fails for BYPASS_DND_CHANNELS, and more than seven days have passed
 * since the stored last showing.
 */
package com.meldalio.cgm.feature.dnd.usecase

import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.time.core.CurrentTime
import java.time.Duration

internal class ShouldLaunchDndWarningUseCase(
  private val dndWarningStore: DndWarningStore,
  private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
  private val isCgmPairedUseCase: IsCgmPairedUseCase,
) {

  operator fun invoke(): Boolean {
    if (!isCgmPairedUseCase()) {
      return false
    }

    if (isBypassDndEnabledOnAllChannelsUseCase(BYPASS_DND_CHANNELS)) {
      return false
    }

    // The stored timestamp is read only after both earlier checks pass.
    val lastTimeShown = dndWarningStore.lastTimeShown
    // The comparison is strict, so exactly seven days after lastTimeShown this still returns
    // false. For example, if it was last shown at noon on day 0, it returns true only after noon
    // on day 7.
    return CurrentTime.nowInstant.isAfter(lastTimeShown.plus(SHOW_THRESHOLD))
  }

  companion object {
    private val SHOW_THRESHOLD = Duration.ofDays(7)
  }
}
