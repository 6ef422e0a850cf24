/*
 * Builds the night-low card shown for one CGM. It combines three inputs: the onboarding flag from
 * settings, the latest prediction result and whether the display-predictions feature is on. Each
 * combination is turned into a card or into no card. That value is written to a private state flow
 * through post or remove, and cardFlow shares it. The combining job runs only while cardFlow has
 * subscribers, and it is cancelled when sharing stops.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlow.NightLowAlgoException
import com.meldalio.cgm.common.nightlow.NightLowException
import com.meldalio.cgm.common.nightlow.NightLowPrediction
import com.meldalio.cgm.common.nightlow.OfflineNightLowException
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import java.util.UUID

internal class NightLowCardProvider(
    private val cgmId: CgmId,
    scope: CoroutineScope,
    settingsProvider: CgmSettingsProvider,
    resultFlow: StateFlow<NightLowPrediction?>,
    private val cardContentProvider: NightLowCardContentProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CgmCardProvider {

    /**
     * A name-based UUID built from the prefix and the CGM's uuid, so the same CGM gets the same id
     * on every instance.
     */
    override val id: UUID = UUID.nameUUIDFromBytes("$UUID_PREFIX-${cgmId.uuid}".toByteArray())

    private val _cardFlow = MutableStateFlow<Card?>(null)
    /**
     * WhileSubscribed starts this chain on the first subscriber and stops it after the last one
     * leaves. Properties named in the lambda are read then, after construction.
     */
    override val cardFlow: StateFlow<Card?> = _cardFlow
        .onSubscription {
            // Start feeding cards while someone is subscribed
            combineJob = combine(
                onboardingCompletedFlow,
                resultFlow,
                predictionsEnabledFlow(),
            ) { isOnboardingCompleted, result, predictionsEnabled ->
                toCard(isOnboardingCompleted, result, predictionsEnabled)
            }.onEach { card ->
                if (card != null) {
                    // Posting through the override keeps external post calls and combined results
                    // on the same flow.
                    post(card)
                } else {
                    remove()
                }
            }.launchIn(scope)
        }
        .onCompletion { combineJob?.cancel() }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * Kept so onCompletion can cancel the combine launched by the latest subscription.
     */
    private var combineJob: Job? = null

    private val onboardingCompletedFlow = settingsProvider
        .cgmSettings
        .map { it.nightLowSettings.onboardingCompleted }

    override fun post(card: Card) {
        _cardFlow.value = card
    }

    override fun remove() {
        _cardFlow.value = null
    }

    private fun toCard(
        isOnboardingCompleted: Boolean,
        result: NightLowPrediction?,
        predictionsEnabled: Boolean,
    ): Card? {
        // The feature check wins over everything else. With predictions enabled, onboarding not
        // done and a Success result, the onboarding prompt is returned.
        if (!predictionsEnabled) return null
        if (!isOnboardingCompleted) return cardContentProvider.enableNightLowPrediction()

        return when (result) {
            // No stored prediction: the night is available for calculation.
            null -> cardContentProvider.predictYourNightCard(cgmId)
            is NightLowPrediction.Error -> createErrorCard(result)
            is NightLowPrediction.Success ->
                cardContentProvider.resultCard(cgmId, result)
        }
    }

    /**
     * Exceptions not listed here show the same prompt as having no stored prediction.
     */
    private fun createErrorCard(error: NightLowPrediction.Error): Card = when (error.exception) {
        is NightLowAlgoException.OutsideOfTimeException -> cardContentProvider.outOfTime(cgmId)
        is OfflineNightLowException -> cardContentProvider.offlineCard(cgmId)
        is NightLowAlgoException.ShortTermPredictionHighRiskException ->
            cardContentProvider.shortTermHypoRisk(cgmId)

        else -> cardContentProvider.predictYourNightCard(cgmId)
    }

    private fun predictionsEnabledFlow() = enabledFeatureProvider
        .enabledFeatures.map { it.contains(EnabledFeature.DISPLAY_PREDICTIONS) }
        .distinctUntilChanged()

    companion object {

        // Changing this text changes every card id.
        private const val UUID_PREFIX = "NightLowCardsProvider"
    }
}
