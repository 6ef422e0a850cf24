/*
 * Builds the cards shown for each calibration state of an in-use CGM sensor, plus one card for
 * calibrations the app did not recognise. Each override starts a fresh CardDataBuilder and fills
 * in a SimpleCard: a fixed card id, a priority, a header, body text, an icon, an optional primary
 * button that sends a pending intent from CgmIntentProvider, a dismiss callback, a tracking tag
 * and a card lifetime. Time arguments are turned into text by two formatters that are created once
 * and shared by every method. The class keeps no other state, so its methods can be called in any
 * order.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CalibrationStateCardContentProvider
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import java.time.ZonedDateTime

/**
 * Strings and both formatters come from resourceProvider, and every button action goes through
 * intentProvider.
 */
class DefaultCalibrationStateCardContentProvider(
    private val resourceProvider: ResourceProvider,
    private val intentProvider: CgmIntentProvider,
) : CalibrationStateCardContentProvider {

    /**
     * Each kind of card has one constant id, so every build of the same kind carries the same id
     * and different kinds never share one.
     */
    companion object {
        internal val CALIBRATION_AVAILABLE_AT_CARD_ID = CardId("415ed2b4-33cd-4736-b01d-43a605b301aa")
        internal val FINAL_CALIBRATION_AVAILABLE_AT_CARD_ID = CardId("b3a96cde-f3b6-41bf-beea-b75e8f0fdbd5")
        internal val CALIBRATION_REQUIRED_CARD_ID = CardId("e3e6cd05-f192-47c9-9371-a7e7c31a4a8e")
        internal val FINAL_CALIBRATION_RECOMMENDED_CARD_ID = CardId("8d153e67-ab9a-40a7-a86e-bac500438292")
        internal val CALIBRATION_TEMPORARILY_UNAVAILABLE_CARD_ID = CardId("d5680af2-a1c0-4d5c-8a5a-abd50351c310")
        internal val UNRECOGNISED_CALIBRATIONS_CARD_ID = CardId("75c13aed-7cff-4656-9f6a-94cc7da50ae6")
    }

    /**
     * Both formatters are built once at construction from the same resourceProvider. Every method
     * that takes a ZonedDateTime reuses them.
     */
    private val remainingDurationFormatter = RemainingDurationFormatter(resourceProvider)
    private val shortTimeFormatter = ShortTimeFormatter(resourceProvider)

    /**
     * The title shows the time left until recommendedAt and the body shows recommendedAt as a time
     * of day, so one instant is given two ways. The button opens the CGM mode onboarding for
     * Mode.Trend, not the calibration screen. The caller's key goes into extra.
     */
    override fun inUseCalibrationAvailableAt(
        key: Int,
        recommendedAt: ZonedDateTime,
        onUserDismiss: () -> Unit,
    ): Card {
        val titleRes = R.string.CGM_calibAvailableIn
        // remainingTime and availableTime are both read from recommendedAt. They differ only in
        // which formatter renders it.
        val remainingTime = remainingDurationFormatter.formatRemainingTime(recommendedAt)
        val availableTime = shortTimeFormatter.format(recommendedAt)
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CALIBRATION_AVAILABLE_AT_CARD_ID.value)
            priority(CardPriority.B3)

            cardContent {
                header {
                    title(titleRes, remainingTime)
                }
                body(R.string.CGM_calibAvailableIn_description, availableTime)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_info)
                    // The content description uses the same resource and argument as the title, so
                    // the icon is announced with the title text.
                    contentDescription(titleRes, remainingTime)
                }
                primaryButton {
                    // Only this button resolves its text to a String through resourceProvider. The
                    // other buttons pass the resource id straight to the builder.
                    text(resourceProvider.getString(R.string.CGM_whyCalibrate))
                    // The intent is created inside the click handler, so each tap builds a new one
                    // and sends it.
                    onClick { intentProvider.createCgmModeOnboardingIntent(Mode.Trend).send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                }
            }
            onUserDismiss {
                onUserDismiss()
            }

            // This tag is constant, whereas the calibration-required card appends its key to its
            // tag.
            tracked("cgm_sensor_calibration_available_at")
            regularCard()
            extra(key)
        }.build(variant)
    }

    /**
     * The card asks the user to calibrate now, and its button opens calibration for cgmId. The key
     * is used twice: as extra and as a suffix of the tracking tag.
     */
    override fun inUseCalibrationRequired(
        cgmId: CgmId,
        key: Int,
        onUserDismiss: () -> Unit,
    ): Card {
        val titleRes = R.string.CGM_calibrateCGMsensor
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CALIBRATION_REQUIRED_CARD_ID.value)
            priority(CardPriority.B3)

            cardContent {
                header {
                    title(titleRes)
                }
                body(R.string.CGM_calibrateCGMsensor_description)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_info)
                    contentDescription(titleRes)
                }
                primaryButton {
                    text(R.string.CGM_calibrateNow)
                    // The pending intent for cgmId is created on each click rather than when the
                    // card is built.
                    onClick { intentProvider.createCalibrationPendingIntent(cgmId).send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                }
            }
            onUserDismiss {
                onUserDismiss()
            }

            // The key is part of the tag, so key 3 gives "cgm_sensor_calibration_required_3". Each
            // key value therefore yields a different tracking name.
            tracked("cgm_sensor_calibration_required_$key")
            regularCard()
            extra(key)
        }.build(variant)
    }

    /**
     * Only requiredAt is formatted here, as a time of day in the body. No remaining-time text and
     * no extra are set, unlike the available-at cards.
     */
    override fun inUseFinalCalibrationRecommended(
        cgmId: CgmId,
        requiredAt: ZonedDateTime,
        onUserDismiss: () -> Unit,
    ): Card {
        val titleRes = R.string.CGM_finalCalibAvailable
        val requiredTime = shortTimeFormatter.format(requiredAt)
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(FINAL_CALIBRATION_RECOMMENDED_CARD_ID.value)
            priority(CardPriority.B3)

            cardContent {
                header {
                    title(titleRes)
                }
                body(R.string.CGM_calibrateBeforeTime_description, requiredTime)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_info)
                    contentDescription(titleRes)
                }
                primaryButton {
                    text(R.string.CGM_calibrateNow)
                    onClick { intentProvider.createCalibrationPendingIntent(cgmId).send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybrandshade)
                    }
                }
            }
            onUserDismiss {
                onUserDismiss()
            }

            tracked("cgm_sensor_final_calibration_recommended")
            regularCard()
        }.build(variant)
    }

    /**
     * Warning card with no parameters except the dismiss callback. It has no button, so the user
     * can only read it or dismiss it.
     */
    override fun inUseCalibrationTemporarilyUnavailable(
        onUserDismiss: () -> Unit,
    ): Card {
        val titleRes = R.string.CGM_calibrationUnavailable
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CALIBRATION_TEMPORARILY_UNAVAILABLE_CARD_ID.value)
            priority(CardPriority.B3)

            cardContent {
                header {
                    title(titleRes)
                }
                body(R.string.CGM_calibrationUnavailable_description)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
                    contentDescription(titleRes)
                }
            }
            onUserDismiss {
                onUserDismiss()
            }

            tracked("cgm_sensor_calibration_unavailable")
            regularCard()
        }.build(variant)
    }

    /**
     * The title counts down to recommendedAt and the body names both recommendedAt and requiredAt
     * as times of day. There is no button and no extra.
     */
    override fun inUseFinalCalibrationAvailableAt(
        recommendedAt: ZonedDateTime,
        requiredAt: ZonedDateTime,
        onUserDismiss: () -> Unit,
    ): Card {
        val titleRes = R.string.CGM_finalCalibIn
        val remainingTime = remainingDurationFormatter.formatRemainingTime(recommendedAt)
        // Both instants go through the same shortTimeFormatter, so the two times in the body share
        // one format.
        val recommendedTime = shortTimeFormatter.format(recommendedAt)
        val requiredTime = shortTimeFormatter.format(requiredAt)
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(FINAL_CALIBRATION_AVAILABLE_AT_CARD_ID.value)
            priority(CardPriority.B3)

            cardContent {
                header {
                    title(titleRes, remainingTime)
                }
                body(R.string.CGM_calibrateBetweenTimes_description, recommendedTime, requiredTime)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_info)
                    contentDescription(titleRes, remainingTime)
                }
            }
            onUserDismiss {
                onUserDismiss()
            }

            tracked("cgm_sensor_final_calibration_available_at")
            regularCard()
        }.build(variant)
    }

    /**
     * Unlike the other methods, this one takes no dismiss callback, uses priority B2 instead of
     * B3, and builds a permanent card rather than a regular one.
     */
    override fun unrecognisedCalibrations(
        cgmId: CgmId,
        calibrations: List<CgmCalibrationId>,
    ): Card {
        // This intent is created once, when the card is built, and every click sends that same
        // object. The list passed in is the one captured at build time, and the third argument is
        // always false here.
        val intent = intentProvider.createUnrecognisedCalibrationsPendingIntent(cgmId, calibrations, false)
        val titleRes = R.string.CGM_unexpectedCalibrations
        val variant = CardVariant.SimpleCard
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(UNRECOGNISED_CALIBRATIONS_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(titleRes)
                }
                body(R.string.CGM_unexpectedCalibration_details_intro)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
                    contentDescription(titleRes)
                }
                primaryButton {
                    text(R.string.CGM_checkCalibrations)
                    onClick { intent.send() }
                    buttonStyle {
                        // This button uses a different text colour from the buttons on the other
                        // cards.
                        textColor(com.meldalio.resources.colors.R.color.myhoneyshade)
                    }
                }
            }

            tracked("cgm_unrecognised_calibrations")
            permanentCard()
            // The extra is the number of calibrations, so a list of two gives 2 and an empty list
            // gives 0.
            extra(calibrations.size)
        }.build(variant)
    }
}
