/*
 * Builds the status cards shown for CGM sensor conditions: seven fixed error or warning cards and
 * two countdown cards for an approaching sensor expiry. Every card goes through the private
 * buildCard helper, which runs a CardDataBuilder block and builds the result as a simple card. The
 * error cards all share ERROR_CARD_ID, are marked permanent and take their text only from string
 * resources. The expiry path starts at sensorExpiry, which turns a remaining duration into an
 * absolute end time and formats it with RemainingDurationFormatter. It then builds a regular card
 * that reports user dismissal through the supplied callback.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CgmStatusCardContentProvider
import com.meldalio.cgm.common.cards.ERROR_CARD_ID
import com.meldalio.cgm.common.cards.EXPIRE_SOON_24H_CARD_ID
import com.meldalio.cgm.common.cards.EXPIRE_SOON_2H_CARD_ID
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.feature.status.statusmanager.announcement.SensorExpirationAnnouncementHandler
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder

import java.time.Duration
import java.time.ZonedDateTime

/**
 * resourceProvider is used only to format the remaining time on expiry cards, and intentProvider
 * only for the replace-sensor buttons that open device details.
 */
class DefaultCgmStatusCardContentProvider(
    private val resourceProvider: ResourceProvider,
    private val intentProvider: CgmIntentProvider,
) : CgmStatusCardContentProvider {

    /**
     * The connection-loss card has no button, so it only informs the user; its body uses the
     * no-therapy variant of the description string.
     */
    override fun connectionLoss() =
        buildCard {
            // All seven error cards use this same id, so they cannot be told apart by id; only the
            // tracked key differs between them.
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost_description_noTherapy)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost_title)
                }
            }

            tracked("cgm_sensor_connection_loss")
            // Permanent, unlike the expiry cards, which are regular and carry a dismiss handler;
            // no error card sets onUserDismiss.
            permanentCard()
        }

    /**
     * Differs from endOfLifeFault only in title, body and tracking key; both use priority B1 and
     * the same replace-sensor button.
     */
    override fun endOfLifeRegular() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B1)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorExpired_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorExpired_description)
                image {
                    drawableRes(R.drawable.cgm_notification_error)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorExpired_title)
                }
                primaryButton {
                    text(com.meldalio.cgm.common.strings.R.string.CGM_replaceSensor)
                    // The pending intent is requested from intentProvider when the button is
                    // clicked, not when the card is built, so each click asks for it again.
                    onClick { intentProvider.createDeviceDetailsPendingIntent().send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.myhypodark)
                    }
                }
            }

            tracked("cgm_sensor_eol_regular")
            permanentCard()
        }

    override fun endOfLifeFault() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B1)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorking_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorking_description)
                image {
                    drawableRes(R.drawable.cgm_notification_error)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorking_title)
                }
                primaryButton {
                    text(com.meldalio.cgm.common.strings.R.string.CGM_replaceSensor)
                    onClick { intentProvider.createDeviceDetailsPendingIntent().send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.myhypodark)
                    }
                }
            }

            tracked("cgm_sensor_eol_fault")
            permanentCard()
        }

    /**
     * The only B2 card with a button; its button text colour is myhoneyshade, while the
     * end-of-life cards use myhypodark.
     */
    override fun inUseWarningBatteryLow() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorBatteryLow_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorBatteryLow_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorBatteryLow_title)
                }
                primaryButton {
                    text(com.meldalio.cgm.common.strings.R.string.CGM_replaceSensor)
                    onClick { intentProvider.createDeviceDetailsPendingIntent().send() }
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.myhoneyshade)
                    }
                }
            }

            tracked("cgm_sensor_battery_low")
            permanentCard()
        }

    /**
     * Shown as a temporary interruption; like the too-hot and too-cold cards it has no button and
     * differs from them only in strings and tracking key.
     */
    override fun inUseErrorUnknown() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorkingTemp_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorkingTemp_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorStoppedWorkingTemp_title)
                }
            }

            tracked("cgm_sensor_interrupted_temporarily")
            permanentCard()
        }

    override fun inUseErrorTooHot() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooHot_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooHot_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooHot_title)
                }
            }

            tracked("cgm_sensor_too_hot")
            permanentCard()
        }

    override fun inUseErrorTooCold() =
        buildCard {
            id(ERROR_CARD_ID.value)
            priority(CardPriority.B2)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooCold_title)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooCold_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensorTooCold_title)
                }
            }

            tracked("cgm_sensor_too_cold")
            permanentCard()
        }

    /**
     * type must be the exact name of an ExpiryType constant, because Enum.valueOf throws
     * IllegalArgumentException for any other string, including one with different casing.
     */
    override fun sensorExpiry(timeUntilSessionEnd: Duration, type: String, onUserDismiss: () -> Unit): Card =
        when (SensorExpirationAnnouncementHandler.ExpiryType.valueOf(type)) {
            SensorExpirationAnnouncementHandler.ExpiryType.SensorExpiry24Hours -> {
                // The end time is now plus the remaining duration: a call at 10:00 with 90 minutes
                // gives 11:30 in the current zone. The formatter receives this instant, not the
                // duration.
                val expirationDateTime = CurrentTime.getNowZonedDateTime().plus(timeUntilSessionEnd)
                sensorExpiry24Hours(expirationDateTime, onUserDismiss, type)
            }
            SensorExpirationAnnouncementHandler.ExpiryType.SensorExpiry2Hours -> {
                val expirationDateTime = CurrentTime.getNowZonedDateTime().plus(timeUntilSessionEnd)
                sensorExpiry2Hours(expirationDateTime, onUserDismiss, type)
            }
        }

    /**
     * Uses its own card id, so it is kept apart from the error cards and from the 2-hour card.
     */
    private fun sensorExpiry24Hours(time: ZonedDateTime, onDismiss: () -> Unit, type: String): Card {
        // Formatted once and reused as both the title argument and the image content description,
        // so the accessible text matches the title.
        val remainingTime = time.remainingTimeInHoursRoundedUp()
        return buildCard {
            id(EXPIRE_SOON_24H_CARD_ID.value)
            priority(CardPriority.R1)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn, remainingTime)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn, remainingTime)
                }
            }

            // Stores on the card the same raw type string that sensorExpiry parsed.
            extra(type)
            // Wraps the caller's callback so that it runs when the user dismisses this card.
            onUserDismiss { onDismiss() }
            tracked("cgm_sensor_expires_in_24h")
            // Regular rather than permanent, to go with the dismiss handler set above.
            regularCard()
        }
    }

    /**
     * Same layout and strings as the 24-hour card; only the id, the tracking key and the formatter
     * call for the remaining time differ.
     */
    private fun sensorExpiry2Hours(time: ZonedDateTime, onDismiss: () -> Unit, type: String): Card {
        // Calls formatRemainingTimeRoundedUpToNext5min rather than the hours variant used for the
        // 24-hour card.
        val remainingTime = time.remainingTimeRoundedUpToNext5min()
        return buildCard {
            id(EXPIRE_SOON_2H_CARD_ID.value)
            priority(CardPriority.R1)

            cardContent {
                header {
                    title(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn, remainingTime)
                }
                body(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn_description)
                image {
                    drawableRes(R.drawable.cgm_notification_warning)
                    contentDescription(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn, remainingTime)
                }
            }

            onUserDismiss { onDismiss() }
            extra(type)
            tracked("cgm_sensor_expires_in_2h")
            regularCard()
        }
    }

    // All status cards are built as simple cards.
    private inline fun buildCard(block: CardDataBuilder<CardVariant.SimpleCard>.() -> Unit): Card {
        // Inline with a receiver lambda, so each caller's block configures this builder directly;
        // the variant passed to build matches the builder's type parameter.
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        builder.block()
        return builder.build(CardVariant.SimpleCard)
    }

    /**
     * A new RemainingDurationFormatter is built from resourceProvider on every call and is not
     * cached between calls.
     */
    private fun ZonedDateTime.remainingTimeInHoursRoundedUp(): String {
        val formatter =
            RemainingDurationFormatter(
                resourceProvider,
            )
        return formatter.formatRemainingTimeInHoursRoundedUp(this)
    }

    private fun ZonedDateTime.remainingTimeRoundedUpToNext5min(): String {
        val formatter =
            RemainingDurationFormatter(
                resourceProvider,
            )
        return formatter.formatRemainingTimeRoundedUpToNext5min(this)
    }
}
