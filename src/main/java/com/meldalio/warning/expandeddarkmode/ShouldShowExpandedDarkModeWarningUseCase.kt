/*
 * Decides whether the expanded dark mode warning should be shown and exposes that decision as a
 * flow of Booleans. The flow recomputes shouldBeShown once at start and again whenever the
 * combined foreground or confirmation signals emit, passing on only changed results.
 * triggerRecheck fires the same confirmation-change source that the flow combines.
 */
package com.meldalio.warning.expandeddarkmode

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * In invoke, combine emits only after both sources have emitted at least once, so onStart supplies
 * the first result.
 */
class ShouldShowExpandedDarkModeWarningUseCase(
    private val isSystemInDarkMode: IsSystemInDarkModeUseCase,
    private val appActivationObserver: AppActivationObserver,
    private val expandedDarkModeWarningStore: ExpandedDarkModeWarningStore,
    private val expandedDarkModeWarningConfirmedStateChanged: ExpandedDarkModeWarningConfirmedStateChangedUseCase,
    private val androidVersionSupportsExpandedDarkMode: AndroidVersionSupportsExpandedDarkModeUseCase,
) {
    // Re-evaluates right away, on every return to the foreground and on every confirmation change.
    operator fun invoke(): Flow<Boolean> = combine(
        appActivationObserver.foregroundChanges.filter { it },
        expandedDarkModeWarningConfirmedStateChanged.confirmedStateChanged
    ) { _, _ -> }
        .onStart { emit(Unit) }
        .map { shouldBeShown() }
        .distinctUntilChanged()

    /**
     * A null dark-mode answer counts as dark, because only an explicit false hides the warning.
     */
    fun shouldBeShown(): Boolean =
        androidVersionSupportsExpandedDarkMode() && isSystemInDarkMode() != false && !warningAlreadyConfirmed

    fun triggerRecheck() {
        expandedDarkModeWarningConfirmedStateChanged.trigger()
    }

    /**
     * This is a getter, so each call reads the store's current flag rather than a cached value.
     */
    private val warningAlreadyConfirmed: Boolean
        get() = expandedDarkModeWarningStore.hasUserConfirmedExpandedDarkModeWarning
}
