/*
 * Publishes at most one pattern card as a shared state flow that watches its sources only while
 * something collects it. When collection begins, a job combines the last-24-hours patterns, the
 * onboarding flag and the locale. Each combined result is turned into a card and pushed through
 * post into the backing flow. When collection ends, the job is cancelled, and post and remove can
 * also write the backing flow directly.
 */
package com.meldalio.cgm.feature.pattern.android.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.locale.LocaleProvider
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.pattern.core.sorting.sortedByPriorityAndLastEvent
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import java.util.UUID

class PatternCardProvider(
    private val patternRepository: PatternRepository,
    private val patternMapper: MapPatternUseCase,
    private val patternCardFactory: PatternCardFactory,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val localeProvider: LocaleProvider,
    scope: CoroutineScope,
) : CgmCardProvider {

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    private var cardRefreshJob: Job? = null

    /**
     * A name-based UUID, so the same id is produced on every run.
     */
    override val id: UUID = UUID.nameUUIDFromBytes("PatternCardProvider".toByteArray())
    override val cardFlow: StateFlow<Card?> = mutableCardFlow
        .onStart {
            val currentPatternsFlow = patternRepository.currentPatternsFromLast24h
            val onboardingShownFlow = cgmSettingsProvider.cgmSettings.map { it.patternSettings.onboardingShown }
            val localeFlow = localeProvider.currentLocale

            // Emits once all three sources have produced a value, and again whenever any of them
            // changes. The locale value is ignored but still triggers a rebuild. Patterns are
            // sorted first, those the mapper turns into null are dropped, and only then are the
            // first four kept.
            cardRefreshJob = combine(currentPatternsFlow, onboardingShownFlow, localeFlow) { patterns, onboardingShown, _ ->
                val cards = patterns
                    .sortedByPriorityAndLastEvent()
                    .mapNotNull { patternMapper(it) }
                    .take(MAX_PATTERNS)

                Pair(cards, onboardingShown)
            }.onEach { (cards, onboardingShown) ->
                val card = patternCardFactory.createCard(cards, onboardingShown)
                post(card)
            }.launchIn(scope)
        }
        .onCompletion {
            // Stops the refresh job when the upstream ends, which WhileSubscribed triggers once
            // the last subscriber leaves. The next subscriber starts a fresh job through onStart.
            cardRefreshJob?.cancel()
        }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }

    companion object {
        private const val MAX_PATTERNS = 4
    }
}
