/*
 * Builds the simple alarm cards for low, very low and high glucose through the card builder DSL.
 * All three methods follow the same steps and differ only in strings, image, tracking key, button
 * text colour and fixed card id. The `urgent` flag picks the body text and the tracking key. The
 * caller's `onUserDismiss` runs whether the user taps the button or dismisses the card.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.GlucoseAlarmCardContentProvider
import com.meldalio.cgm.common.drawables.R
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.cgm.common.strings.R as CgmStrings
import com.meldalio.resources.colors.R as Res

class DefaultGlucoseAlarmCardContentProvider : GlucoseAlarmCardContentProvider {
    override fun lowGlucoseAlarm(urgent: Boolean, onUserDismiss: () -> Unit): Card {
        val headerRes = CgmStrings.string.CGM_lowGlucose
        // Picks the body text and the tracking key as a pair. For example, `urgent = true` gives
        // the double-check trend text and "cgm_alarm_trend_low", while false gives the
        // therapy-mode low text and "cgm_alarm_therapy_low".
        val (bodyRes, tracked) = if (urgent) {
            CgmStrings.string.CGM_glucose_trendMode_doubleCheck to "cgm_alarm_trend_low"
        } else {
            CgmStrings.string.CGM_lowGlucose_therapyMode to "cgm_alarm_therapy_low"
        }
        // A new builder is made on each call, so each returned card is built only from this call's
        // arguments.
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            // The id comes from a constant, so every low alarm card carries the same id whether it
            // is urgent or not.
            id(LOW_GLUCOSE_ALARM_CARD_ID.value)
            priority(CardPriority.B1)
            cardContent {
                header {
                    title(headerRes)
                }
                body(bodyRes)
                image {
                    drawableRes(R.drawable.cgm_low_glucose)
                    // The header string doubles as the image's accessibility description.
                    contentDescription(headerRes)
                }
                primaryButton {
                    text(CgmStrings.string.CGM_gotIt)
                    onClick {
                        onUserDismiss()
                    }
                    buttonStyle {
                        textColor(Res.color.myhypodark)
                    }
                }
            }
            // The same callback is wired to the card-level dismiss as well as to the button, so it
            // can run through either path.
            this.onUserDismiss { onUserDismiss() }
            this.tracked(tracked)
            regularCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    override fun veryLowGlucoseAlarm(urgent: Boolean, onUserDismiss: () -> Unit): Card {
        val headerRes = CgmStrings.string.CGM_veryLowGlucose
        // Same pairing as the low alarm, using the very-low strings with
        // "cgm_alarm_trend_very_low" or "cgm_alarm_therapy_very_low" as the tracking key.
        val (bodyRes, tracked) = if (urgent) {
            CgmStrings.string.CGM_glucose_trendMode_doubleCheck to "cgm_alarm_trend_very_low"
        } else {
            CgmStrings.string.CGM_veryLowGlucose_therapyMode to "cgm_alarm_therapy_very_low"
        }
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            id(VERY_LOW_GLUCOSE_ALARM_CARD_ID.value)
            priority(CardPriority.B1)
            cardContent {
                header {
                    title(headerRes)
                }
                body(bodyRes)
                image {
                    drawableRes(R.drawable.cgm_very_low_glucose)
                    contentDescription(headerRes)
                }
                primaryButton {
                    text(CgmStrings.string.CGM_gotIt)
                    onClick {
                        onUserDismiss()
                    }
                    buttonStyle {
                        textColor(Res.color.myhypodark)
                    }
                }
            }
            this.onUserDismiss { onUserDismiss() }
            this.tracked(tracked)
            regularCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    override fun highGlucoseAlarm(urgent: Boolean, onUserDismiss: () -> Unit): Card {
        val headerRes = CgmStrings.string.CGM_highGlucose
        // For example, `urgent = false` yields the high therapy-mode text and
        // "cgm_alarm_therapy_high".
        val (bodyRes, tracked) = if (urgent) {
            CgmStrings.string.CGM_glucose_trendMode_doubleCheck to "cgm_alarm_trend_high"
        } else {
            CgmStrings.string.CGM_highGlucose_therapyMode to "cgm_alarm_therapy_high"
        }
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            id(HIGH_GLUCOSE_ALARM_CARD_ID.value)
            priority(CardPriority.B1)
            cardContent {
                header {
                    title(headerRes)
                }
                body(bodyRes)
                image {
                    drawableRes(R.drawable.cgm_high_glucose)
                    contentDescription(headerRes)
                }
                primaryButton {
                    text(CgmStrings.string.CGM_gotIt)
                    onClick {
                        onUserDismiss()
                    }
                    buttonStyle {
                        // Unlike the two low-glucose cards, the button text here uses
                        // `myhoneyshade` rather than `myhypodark`.
                        textColor(Res.color.myhoneyshade)
                    }
                }
            }
            this.onUserDismiss { onUserDismiss() }
            this.tracked(tracked)
            regularCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    companion object {
        /**
         * Fixed ids shared by every card of each alarm kind; they are `internal` so other code in
         * the same module can refer to them.
         */
        internal val LOW_GLUCOSE_ALARM_CARD_ID = CardId("64ee788a-2d87-4004-8f21-87c274161759")
        internal val VERY_LOW_GLUCOSE_ALARM_CARD_ID = CardId("523b9222-98ff-41ab-bcd8-bd4c3d11e1c9")
        internal val HIGH_GLUCOSE_ALARM_CARD_ID = CardId("bec78ff3-bbc4-414f-ac7a-003437235bc3")
    }
}
