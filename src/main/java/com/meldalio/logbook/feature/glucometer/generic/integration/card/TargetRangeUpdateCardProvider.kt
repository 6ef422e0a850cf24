/*
 * Supplies an optional prompt card asking the user to let the app sync their therapy target range
 * to a paired meter. An emission from the target range, enabled features, refresh or dismissal
 * flows re-runs the visibility checks. The card is built only when it is not dismissed and every
 * check in shouldBeShown passes. Tapping the main button records consent and requests a refresh,
 * and dismissing stores the card as dismissed. Both actions feed back into the flow and re-run the
 * checks.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.card

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

internal class TargetRangeUpdateCardProvider(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val cardRefresh: CardRefresh,
    private val targetRangeHelper: UserTargetRangeHelper,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val keyHolder: KeyHolder,
    private val dismissedCardsStore: DismissedCardsStore,
) : CardProvider {

    /**
     * A fixed UUID, so every instance of the provider has the same id.
     */
    override val id: UUID = PROVIDER_ID

    // Re-evaluates the card whenever any of the relevant sources emits
    override val cardFlow: Flow<Card?> = merge(
        glucoseConcentrationMeasurementStore.therapyTargetRangeFlow,
        enabledFeatureProvider.enabledFeatures,
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
    ).map {
        // The emitted value is ignored. isNotDismissed is checked first, so the suspending checks
        // are skipped for a dismissed card. distinctUntilChanged then drops repeated nulls.
        if (isNotDismissed() && shouldBeShown()) {
            createCard()
        } else {
            null
        }
    }.distinctUntilChanged()

    @VisibleForTesting
    internal fun createCard(): Card {
        // The therapy target range, formatted with the therapy display unit, is the single
        // parameter and so the only bold, coloured part of the body.
        val bodyText = context.createSpannableStringWithBoldMyMidnightColorParams(
            resourceProvider,
            R.string.target_range_sync_card_will_sync_description,
            glucoseConcentrationFormatter.formatRangeWithUnit(
                glucoseConcentrationMeasurementStore.therapyTargetRange,
                glucoseConcentrationMeasurementStore.therapyDisplayUnit
            )
        )

        val card = CardDataBuilder<CardVariant.SimpleCard>()

        with(card) {
            card.id(CARD_DEFINITION.id)
            card.priority(CardPriority.T2)

            card.cardContent {
                header {
                    title(resourceProvider.getString(R.string.target_range_sync_card_will_sync_headline))
                }
                image {
                    drawableRes(com.meldalio.logbook.common.glucometer.cards.R.drawable.card_pairing)
                }
                body(bodyText)
                primaryButton {
                    text(resourceProvider.getString(R.string.target_range_sync_card_will_sync_main_action_title))
                    buttonStyle {
                        textColor(context.colorPrimaryDark())
                    }
                    onClick {
                        // Refreshing after consent makes the flow re-run the checks, including
                        // userHasNotYetConfirmedTargetRangeSync, with the newly stored consent.
                        targetRangeHelper.consentTargetRangeSync()
                        cardRefresh.refresh()
                    }
                }
            }

            card.onUserDismiss {
                // Once this is stored, isNotDismissed fails on later evaluations, so the flow
                // emits null.
                dismissedCardsStore.setDismissed(CARD_DEFINITION)
            }

            card.tracked(CARD_DEFINITION.id)
            card.regularCard()
        }
        return card.build(CardVariant.SimpleCard)
    }

    /**
     * Resolves the attribute through a context themed with AppTheme, so the button colour follows
     * that theme rather than whatever theme the provider's context carries.
     */
    private fun Context.colorPrimaryDark() =
        getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
            .resolveColorResourceId(android.R.attr.colorPrimaryDark)

    private fun isNotDismissed() = !dismissedCardsStore.isDismissed(CARD_DEFINITION)

    private fun isRPCKeyDownloaded() = keyHolder.isKeyProvided()

    private fun rpcFeatureEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)

    /**
     * The paired meter is fetched before any check runs. The && chain short-circuits, so the
     * device is cast only after the null check. The range comparisons run only when the feature is
     * enabled, the key is present, sync is not yet enabled and the display units match.
     */
    private suspend fun shouldBeShown(): Boolean =
        targetRangeHelper.getOnlyPairedRPCMeter()
            .let { device ->
                rpcFeatureEnabled()
                    && isRPCKeyDownloaded()
                    && userHasNotYetConfirmedTargetRangeSync(targetRangeHelper)
                    && device != null
                    && targetRangeHelper.isDisplayUnitSameAsUsers(device)
                    && targetRangeOnMeterIsDifferent(
                    targetRangeHelper,
                    device as BloodGlucoseTargetRangeTrait
                )
            }

    /**
     * True only when the meter already holds a synced target range and that range differs from the
     * user's; a meter with no synced range never shows the card.
     */
    private fun targetRangeOnMeterIsDifferent(
        targetRangeHelper: UserTargetRangeHelper,
        meter: BloodGlucoseTargetRangeTrait
    ): Boolean =
        targetRangeHelper.hasSyncedTargetRange(meter)
            && !targetRangeHelper.isTargetRangeSameAsUsers(meter)

    /**
     * The card stays hidden whenever target range sync is already enabled.
     */
    private fun userHasNotYetConfirmedTargetRangeSync(
        targetRangeHelper: UserTargetRangeHelper,
    ) = !targetRangeHelper.isTargetRangeSyncEnabled()

    private companion object {
        val CARD_DEFINITION = CardDefinition.TargetRangeUpdateCard

        val PROVIDER_ID =
            UUID.fromString("9175117e-4ebf-4148-b78b-b4b5a46ac9e9")
    }
}
