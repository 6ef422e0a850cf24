/*
 * Turns each AnnouncementType into an Announcement by choosing which providers build the
 * notification and the card, which pending intent opens on tap and which go on action buttons.
 * Three shared intents are made once, when the factory is built, and are reused by every call,
 * while the unrecognised-calibrations intent is made per call. Connection loss, the in-use errors,
 * low battery, end of life and the three glucose alarms also add a full-screen intent to the app
 * root. Warm-up, value-and-trend and first value give a notification and no card, while scheduled
 * or temporarily unavailable calibrations give a card and no notification.
 */
package com.meldalio.cgm.feature.status.notifier.announcement

import android.app.PendingIntent

import com.meldalio.cgm.common.cards.CalibrationStateCardContentProvider
import com.meldalio.cgm.common.cards.CgmStatusCardContentProvider
import com.meldalio.cgm.common.cards.GlucoseAlarmCardContentProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.notification.ErrorNotificationProvider
import com.meldalio.cgm.common.notification.GlucoseAlarmNotificationProvider
import com.meldalio.cgm.common.notification.StatusNotificationProvider
import com.meldalio.cgm.common.notification.UnrecognisedCalibrationsNotificationProvider
import com.meldalio.cgm.feature.status.notifier.notification.NotificationContent
import com.meldalio.cgm.feature.status.notifier.notification.glucosealarm.GlucoseAlarmCurrentValueFormatter
import com.meldalio.notification.android.fullScreenIntent
import com.meldalio.notification.api.NotificationData

/**
 * Beyond the intents built in its initializers, the factory holds no state of its own.
 */
class AnnouncementFactory(
  private val cgmId: CgmId,
  private val calibrationStateCardContentProvider: CalibrationStateCardContentProvider,
  private val statusCardContentProvider: CgmStatusCardContentProvider,
  private val glucoseAlarmCardContentProvider: GlucoseAlarmCardContentProvider,
  private val statusNotificationProvider: StatusNotificationProvider,
  private val errorNotificationProvider: ErrorNotificationProvider,
  private val glucoseAlarmNotificationProvider: GlucoseAlarmNotificationProvider,
  private val unrecognisedCalibrationsNotificationProvider: UnrecognisedCalibrationsNotificationProvider,
  private val glucoseAlarmCurrentValueFormatter: GlucoseAlarmCurrentValueFormatter,
  private val intentProvider: CgmIntentProvider
) {
  /**
   * These run during construction, so intentProvider must be able to create intents before any
   * announcement is asked for. The app-root instance serves every full-screen launch and most tap
   * targets.
   */
  private val appRootIntent = intentProvider.createAppRootPendingIntent()
  /**
   * Device details is the tap target and only action for low battery and both end-of-life cases,
   * and the tap target alone for the two sensor-expiry warnings.
   */
  private val deviceIntent = intentProvider.createDeviceDetailsPendingIntent()
  /**
   * Bound to this factory's cgmId, so the intent is fixed per factory; calibration-required and
   * final-calibration-recommended use it both on tap and as their single action.
   */
  private val calibrationIntent = intentProvider.createCalibrationPendingIntent(cgmId)

  /**
   * Bundles the data with its tap intent and action intents. Actions default to empty, so cases
   * that pass none get a notification with no buttons.
   */
  private fun withActions(
    data: NotificationData,
    contentIntent: PendingIntent,
    actions: List<PendingIntent> = emptyList()
  ) = NotificationContent(data, contentIntent, actions)

  /**
   * Sets the full-screen intent on the receiver through apply and returns that same
   * NotificationData, so it can be chained inside the argument to withActions.
   */
  private fun NotificationData.withFullscreenIntent(pendingIntent: PendingIntent) =
    apply { fullScreenIntent(pendingIntent) }

  /**
   * The when is an expression, so it must cover every type. Subtypes with a payload are matched
   * with is and read its fields, while payload-free ones are matched by equality. Scheduled or
   * unavailable calibration states pass type.onUserDismiss only to the card, since they have no
   * notification. Both sensor-expiry branches build the same content from timeUntilSessionEnd and
   * type.type. Each glucose alarm sends the formatted concentration and its calibrationRequired
   * flag to the notification, but only the flag and the dismiss callback to the card.
   */
  fun createAnnouncementFor(type: AnnouncementType) =
    when (type) {
      is AnnouncementType.WarmUp -> Announcement(
        withActions(statusNotificationProvider.warmUp(type.warmUpProgress), appRootIntent), null
      )

      is AnnouncementType.ValueAndTrend -> Announcement(
        withActions(
          statusNotificationProvider.valueAndTrend(type.setCustomView, type.subText), appRootIntent
        ), null
      )

      is AnnouncementType.FirstValueAvailable -> Announcement(
        withActions(
          statusNotificationProvider.firstValueAvailable(type.factoryCalibrated),
          appRootIntent
        ), null
      )

      // From here through the in-use errors, the full-screen and tap intents are both the app root
      // and no action buttons are added.
      AnnouncementType.ConnectionLoss -> Announcement(
        withActions(
          statusNotificationProvider.connectionLoss().withFullscreenIntent(appRootIntent),
          appRootIntent
        ), statusCardContentProvider.connectionLoss()
      )

      // Error notifications come from errorNotificationProvider, while the matching card still
      // comes from the status card provider.
      AnnouncementType.InUseErrorTooCold -> Announcement(
        withActions(
          errorNotificationProvider.inUseErrorTooCold().withFullscreenIntent(appRootIntent),
          appRootIntent
        ), statusCardContentProvider.inUseErrorTooCold()
      )

      // This follows the too-cold case, with only the provider methods changed.
      AnnouncementType.InUseErrorTooHot -> Announcement(
        withActions(
          errorNotificationProvider.inUseErrorTooHot().withFullscreenIntent(appRootIntent),
          appRootIntent
        ), statusCardContentProvider.inUseErrorTooHot()
      )

      // The fallback in-use error uses the same intents and providers as the two temperature
      // errors.
      AnnouncementType.InUseErrorUnknown -> Announcement(
        withActions(
          errorNotificationProvider.inUseErrorUnknown().withFullscreenIntent(appRootIntent),
          appRootIntent
        ), statusCardContentProvider.inUseErrorUnknown()
      )

      // Low battery taps into device details and offers it as its only action, yet its full-screen
      // launch still targets the app root.
      AnnouncementType.InUseWarningBatteryLow -> Announcement(
        withActions(
          statusNotificationProvider.inUseWarningBatteryLow()
            .withFullscreenIntent(appRootIntent), deviceIntent, listOf(deviceIntent)
        ), statusCardContentProvider.inUseWarningBatteryLow()
      )

      // Both end-of-life cases follow low battery's intent layout, but their notifications come
      // from the error provider and their cards from the status provider.
      AnnouncementType.EndOfLifeFault -> Announcement(
        withActions(
          errorNotificationProvider.endOfLifeFault().withFullscreenIntent(appRootIntent),
          deviceIntent,
          listOf(deviceIntent)
        ), statusCardContentProvider.endOfLifeFault()
      )

      // This matches the fault case, with only the provider methods changed.
      AnnouncementType.EndOfLifeRegular -> Announcement(
        withActions(
          errorNotificationProvider.endOfLifeRegular().withFullscreenIntent(appRootIntent),
          deviceIntent,
          listOf(deviceIntent)
        ), statusCardContentProvider.endOfLifeRegular()
      )

      is AnnouncementType.InUseCalibrationTemporarilyUnavailable -> Announcement(
        null, calibrationStateCardContentProvider.inUseCalibrationTemporarilyUnavailable(
          type.onUserDismiss
        )
      )

      is AnnouncementType.InUseCalibrationAvailableAt -> Announcement(
        null, calibrationStateCardContentProvider.inUseCalibrationAvailableAt(
          type.upcomingCalibrationIndex, type.recommendedAt, type.onUserDismiss
        )
      )

      is AnnouncementType.InUseFinalCalibrationAvailableAt -> Announcement(
        null, calibrationStateCardContentProvider.inUseFinalCalibrationAvailableAt(
          type.recommendedAt, type.requiredAt, type.onUserDismiss
        )
      )

      is AnnouncementType.InUseCalibrationRequired -> Announcement(
        withActions(
          statusNotificationProvider.calibrationRequired(), calibrationIntent,
          listOf(calibrationIntent)
        ), calibrationStateCardContentProvider.inUseCalibrationRequired(
          cgmId, type.upcomingCalibrationIndex, type.onUserDismiss
        )
      )

      is AnnouncementType.InUseFinalCalibrationRecommended -> Announcement(
        withActions(
          statusNotificationProvider.finalCalibrationRecommended(type.requiredAt),
          calibrationIntent, listOf(calibrationIntent)
        ), calibrationStateCardContentProvider.inUseFinalCalibrationRecommended(
          cgmId, type.requiredAt, type.onUserDismiss
        )
      )

      is AnnouncementType.SensorExpiry24Hours -> Announcement(
        withActions(
          statusNotificationProvider.sensorExpiry(type.timeUntilSessionEnd, type.type),
          deviceIntent
        ), statusCardContentProvider.sensorExpiry(
          type.timeUntilSessionEnd, type.type, type.onUserDismiss
        )
      )

      is AnnouncementType.SensorExpiry2Hours -> Announcement(
        withActions(
          statusNotificationProvider.sensorExpiry(type.timeUntilSessionEnd, type.type),
          deviceIntent
        ), statusCardContentProvider.sensorExpiry(
          type.timeUntilSessionEnd, type.type, type.onUserDismiss
        )
      )

      is AnnouncementType.HighGlucoseAlarm ->
        Announcement(
          withActions(
            glucoseAlarmNotificationProvider.highGlucoseAlarm(
              glucoseAlarmCurrentValueFormatter.format(type.glucoseConcentration),
              type.glucoseConcentration.calibrationRequired
            ).withFullscreenIntent(appRootIntent),
            appRootIntent
          ),
          glucoseAlarmCardContentProvider.highGlucoseAlarm(
            type.glucoseConcentration.calibrationRequired,
            type.onUserDismiss
          )
        )

      is AnnouncementType.LowGlucoseAlarm ->
        Announcement(
          withActions(
            glucoseAlarmNotificationProvider.lowGlucoseAlarm(
              glucoseAlarmCurrentValueFormatter.format(type.glucoseConcentration),
              type.glucoseConcentration.calibrationRequired
            ).withFullscreenIntent(appRootIntent),
            appRootIntent
          ),
          glucoseAlarmCardContentProvider.lowGlucoseAlarm(
            type.glucoseConcentration.calibrationRequired,
            type.onUserDismiss
          )
        )

      is AnnouncementType.VeryLowGlucoseAlarm ->
        Announcement(
          withActions(
            glucoseAlarmNotificationProvider.veryLowGlucoseAlarm(
              glucoseAlarmCurrentValueFormatter.format(type.glucoseConcentration),
              type.glucoseConcentration.calibrationRequired
            ).withFullscreenIntent(appRootIntent),
            appRootIntent
          ),
          glucoseAlarmCardContentProvider.veryLowGlucoseAlarm(
            type.glucoseConcentration.calibrationRequired,
            type.onUserDismiss
          )
        )

      is AnnouncementType.UnrecognisedCalibrations -> {
        // Read once so the notification, its intent and the card all describe the same set of
        // calibration ids.
        val calibrationIds = type.calibrationIds
        // This is made per call rather than kept in a field because it embeds type.cgmId and these
        // ids; the true flag is passed through to the provider unchanged.
        val intent = intentProvider.createUnrecognisedCalibrationsPendingIntent(
          type.cgmId, calibrationIds, true
        )

        // One intent serves as both tap target and sole action. The card is keyed by the factory's
        // cgmId, while the intent uses type.cgmId.
        Announcement(
          withActions(
            unrecognisedCalibrationsNotificationProvider.unrecognisedCalibrationsDetected(
              calibrationIds
            ), intent, listOf(intent)
          ), calibrationStateCardContentProvider.unrecognisedCalibrations(
            cgmId, calibrationIds
          )
        )
      }
    }
}
