/*
 * Repairs and re-types pen injection log entries that were imported with missing data or with a
 * brand set through the app. Each public operation runs inside
 * logEntryPersistenceService.synchronizedCallForManualEntry and loads the entry through one of two
 * validators, which throw IllegalArgumentException on a missing or inconsistent entry. It then
 * moves the insulin amount between the basal and bolus fields, ORs the fixed bit into the pen
 * extension's status flags, updates the origins and saves with saveManualEntry. The two type
 * conversions also drop the verifications that described the old insulin type.
 */
package com.meldalio.android.domain.pen

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.android.domain.logentry.pen.PenExtension
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.brandProvidedViaAppSetting
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.common.entity.insulin.missesAmount
import com.meldalio.common.entity.insulin.missesSomething
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import java.time.Duration
import java.time.OffsetDateTime

/**
 * Loads entries through logEntryDao and saves them through logEntryPersistenceService;
 * sourceTypeConverter picks out the pen verification that carries the injection's record
 * reference.
 */
class DefaultFixIncompletePenInjection(
	private val logEntryDao: LogEntryDao,
	private val logEntryPersistenceService: LogEntryPersistenceService,
	private val sourceTypeConverter: SourceTypeConverter,
) : FixIncompletePenInjection {
	/**
	 * Flags are combined with a bitwise or, so other bits are kept; null flags count as 0, so they
	 * become 0 or 1 = 1.
	 */
	private companion object {
		/**
		 * Bit we write into [PenExtension.internalStatusFlags] if the missing parts have been fixed by the user
		 */
		const val STATE_FIXED = 0b1
		/**
		 * Value that [PenExtension.internalStatusFlags] is set to if the injection is incomplete
		 */
		const val STATE_INITIAL = 0b0
	}

	/**
	 * Clears every bolus amount and the delivery and activation types. immediateInsulin becomes
	 * zero instead of null. lagTime, the delayed fields and injectionId are left as they are.
	 */
	private fun BolusInsulinDeliveryDetailsExtension.removeBolusValues() {
		userSelectedTotalBolus = null
		confirmedTotalBolus = null
		confirmedCorrectionBolus = null
		confirmedMealBolus = null

		bolusDeliveryType = null
		bolusActivationType = null
		immediateInsulin = FixedPointNumber.ofCentis(0)
	}

	/**
	 * Subtracting the set removes every equal verification. The shallow copies are reset and
	 * re-initialised only when something was actually removed.
	 */
	private fun LogEntry.removeVerifications(toBeRemoved: List<LogEntryVerification>) {
		if (toBeRemoved.isNotEmpty()) {
			verifications = verifications - toBeRemoved.toSet()
			resetShallowCopys()
			initShallowCopyForChildren()
		}
	}

	private fun LogEntry.retrieveInjectionId(): InjectionId {
		// first throws NoSuchElementException when no verification comes from a pen source.
		// requireNotNull throws IllegalArgumentException when that verification has no record
		// reference.
		val recordReference = requireNotNull(verifications.first { sourceTypeConverter.isPen(it.sourceType) }.recordReference)
		return InjectionId(recordReference)
	}

	/**
	 * An origin is overwritten only when the entry already has a current origin for that property;
	 * otherwise currentOrigins stays unchanged.
	 */
	private fun PenExtension.tryWriteCurrentAmountOrigin(origin: PropertyOrigin) {
		if (currentAmountOrigin != null) {
			currentOrigins = currentOrigins.copy(amountOrigin = origin)
		}
	}

	/**
	 * Same rule as for the amount origin, applied to the brand.
	 */
	private fun PenExtension.tryWriteCurrentBrandOrigin(origin: PropertyOrigin) {
		if (currentBrandOrigin != null) {
			currentOrigins = currentOrigins.copy(brandOrigin = origin)
		}
	}

	/**
	 * Same rule as for the amount origin, applied to the injection time.
	 */
	private fun PenExtension.tryWriteCurrentTimeOrigin(origin: PropertyOrigin) {
		if (currentTimeOrigin != null) {
			currentOrigins = currentOrigins.copy(timeOrigin = origin)
		}
	}

	/**
	 * Used before a basal/bolus conversion. The entry must exist and have initial origins, those
	 * origins must be complete, and the current origins must show that the brand came from the app
	 * setting. A null currentOrigins also fails.
	 */
	private fun validatedLogEntryForChangingInsulinType(id: String): LogEntry {
		val logEntry = logEntryDao.getSingle(id)

		require(logEntry != null) {
			"The log entry you are trying to update doesn't exist."
		}
		require(logEntry.penExtension?.initialOrigins != null) {
			"The entry seems not to be a pen entry. The pen extension is missing."
		}
		require(logEntry.penExtension?.initialOrigins!!.containsAll()) {
			"Changing the verified insulin type of a pen entry can only be done if the entry was imported as complete."
		}
		val currentOrigins = requireNotNull(logEntry.penExtension?.currentOrigins)
		require(currentOrigins.brandProvidedViaAppSetting()) {
			"Changing the verified insulin type of a pen entry is only allowed if the brand was provided by the app."
		}
		return logEntry
	}

	/**
	 * Used before fixEntry. It accepts entries whose initial origins miss something or whose brand
	 * came from the app setting, then checks that the stored amounts fit together.
	 */
	private fun validatedLogEntryForFixing(id: String): LogEntry {
		val logEntry = logEntryDao.getSingle(id)

		require(logEntry != null) {
			"The log entry you are trying to update doesn't exist."
		}
		require(logEntry.penExtension?.initialOrigins != null) {
			"The entry seems not to be a pen entry. The pen extension is missing."
		}
		require(
			logEntry.penExtension?.initialOrigins!!.missesSomething()
					|| logEntry.penExtension?.initialOrigins!!.brandProvidedViaAppSetting()
		) {
			"The pen injection that you are trying to fix does not seem to be incomplete or changeable."
		}
		val currentOrigins = requireNotNull(logEntry.penExtension?.currentOrigins)

		// check for validity of integrity of the existing data
		require(
			logEntry.bolusFoodInsulinUnits == null
					|| currentOrigins.containsAll()
		) {
			"An incomplete pen injection cannot hold bolus food units."
		}
		// At most one of pen bolus and correction bolus may be set; an entry with both is rejected
		// even if its origins are complete.
		require(
			logEntry.penBolusInjectionUnits == null
					|| logEntry.bolusCorrectionInsulinUnits == null
		) {
			"An incomplete or fixed pen injection can only hold either penBolus or correctionBolus insulin, but not both."
		}
		// Airshot units are allowed only once the current origins are complete, like the food
		// units above.
		require(
			logEntry.penExtension?.airshotAmount == null
					|| currentOrigins.containsAll()
		) {
			"An incomplete pen injection cannot hold airshot insulin units."
		}
		return logEntry
	}

	/**
	 * Turns a complete pen basal entry into a correction bolus and drops its single BASAL_PEN
	 * verification.
	 */
	override suspend fun convertVerifiedBasalToUnverifiedBolus(id: String) {
		logEntryPersistenceService.synchronizedCallForManualEntry {
			val logEntry = validatedLogEntryForChangingInsulinType(id)

			val verifiedBasalUnits = logEntry.verifications.filter { it.attribute == VerificationAttribute.BASAL_PEN }
			require(verifiedBasalUnits.size == 1)

			val insulinAmountForConversion = logEntry.penBasalInjectionUnits.toFloat()

			@Suppress("DEPRECATION")
			logEntry.run {
				penBasalInjectionUnits = null
				penBolusInjectionUnits = null
				bolusCorrectionInsulinUnits = insulinAmountForConversion
				bolusFoodInsulinUnits = 0.0f
				// Reuses an existing details extension or creates one. For 4.5 units, the
				// user-selected, confirmed total, confirmed correction and immediate values all
				// become 4.5, while meal, delayed insulin, lag and delay are zero.
				bolusInsulinDeliveryDetailsExtension = (bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension()).apply {
					lagTime = Duration.ZERO
					programEventReceived = true
					deliveredEventReceived = true
					bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
					bolusActivationType = BolusActivationType.MANUAL_BOLUS
					immediateInsulin = FixedPointNumber.fromFloat(insulinAmountForConversion)
					userSelectedTotalBolus = FixedPointNumber.fromFloat(insulinAmountForConversion)
					confirmedTotalBolus = FixedPointNumber.fromFloat(insulinAmountForConversion)
					confirmedCorrectionBolus = FixedPointNumber.fromFloat(insulinAmountForConversion)
					confirmedMealBolus = FixedPointNumber.ofCentis(0)
					delayedInsulin = FixedPointNumber.ofCentis(0)
					delayedDuration = Duration.ZERO
					injectionId = retrieveInjectionId()
				}
				penExtension = requireNotNull(penExtension).apply {
					airshotAmount = null
					unknownInsulinTypeAmount = null
					insulinType = InsulinType.UNKNOWN_BOLUS
					tryWriteCurrentBrandOrigin(PropertyOrigin.APP_MANUAL)
					// The fixed bit is added without clearing the other flag bits.
					internalStatusFlags = (internalStatusFlags ?: 0) or STATE_FIXED
				}
			}

			// Runs after the field changes and before the save, all inside the same synchronized
			// call.
			logEntry.removeVerifications(verifiedBasalUnits)

			saveManualEntry(logEntry)
		}
	}

	/**
	 * Turns a complete pen bolus entry into basal and drops its bolus verifications.
	 */
	override suspend fun convertVerifiedBolusToUnverifiedBasal(id: String) {
		logEntryPersistenceService.synchronizedCallForManualEntry {
			val logEntry = validatedLogEntryForChangingInsulinType(id)

			val verifiedBolusInsulinUnits = logEntry.verifications.filter {
				it.attribute == VerificationAttribute.BOLUS_CORRECTION
					|| it.attribute == VerificationAttribute.BOLUS_FOOD
					|| it.attribute == VerificationAttribute.BOLUS_TOTAL
			}
			val verifiedPenBolusUnits = logEntry.verifications.filter {
				it.attribute == VerificationAttribute.BOLUS_PEN
			}
			// Because && binds tighter than ||, exactly two shapes pass: all three
			// BOLUS_CORRECTION/FOOD/TOTAL verifications with no BOLUS_PEN, or one BOLUS_PEN with
			// none of the three.
			require(
				verifiedBolusInsulinUnits.size == 3 && verifiedPenBolusUnits.isEmpty()
					|| verifiedPenBolusUnits.size == 1 && verifiedBolusInsulinUnits.isEmpty()
			) {
				"Converting a combined penBolus and bolusCorrection/bolusFood entry to basal is not supported."
			}
			val verificationsToRemove = verifiedPenBolusUnits + verifiedBolusInsulinUnits

			// With a details extension the amount comes from confirmedTotalBolus, and a null value
			// gives 0.0; without one it comes from penBolusInjectionUnits.
			val insulinAmountForConversion = if (logEntry.bolusInsulinDeliveryDetailsExtension != null) {
				logEntry.confirmedTotalBolus?.toFloat() ?: 0.0f
			} else {
				logEntry.penBolusInjectionUnits.toFloat()
			}

			@Suppress("DEPRECATION")
			logEntry.run {
				penBolusInjectionUnits = null
				bolusCorrectionInsulinUnits = null
				bolusFoodInsulinUnits = null
				// The details extension stays attached; only its bolus values are cleared.
				bolusInsulinDeliveryDetailsExtension?.removeBolusValues()
				penBasalInjectionUnits = insulinAmountForConversion
				penExtension = requireNotNull(penExtension).apply {
					airshotAmount = null
					unknownInsulinTypeAmount = null
					insulinType = InsulinType.UNKNOWN_BASAL
					tryWriteCurrentBrandOrigin(PropertyOrigin.APP_MANUAL)
					internalStatusFlags = (internalStatusFlags ?: 0) or STATE_FIXED
				}
			}

			logEntry.removeVerifications(verificationsToRemove)

			saveManualEntry(logEntry)
		}
	}

	/**
	 * Completes an entry with the amount, category and, when the time was not verified, the time
	 * given by the user.
	 */
	override suspend fun fixEntry(id: String, timeOfInjection: OffsetDateTime?, injectedInsulinAmount: FixedPointNumber, injectedInsulinType: InsulinCategory, wasAirshotNeeded: Boolean) {
		logEntryPersistenceService.synchronizedCallForManualEntry {
			val logEntry = validatedLogEntryForFixing(id)

			// Exactly one of these holds: the time is verified and timeOfInjection is null, or it
			// is unverified and a time is passed. The message is chosen by which argument was
			// wrong.
			require((logEntry.isAttributeVerified(VerificationAttribute.PEN_DATE_OF_INJECTION) && timeOfInjection == null)
					|| (!logEntry.isAttributeVerified(VerificationAttribute.PEN_DATE_OF_INJECTION) && timeOfInjection != null)
			) {
				if (timeOfInjection == null) "When fixing an injection without verified time, timeOfInjection must be set"
				else "When fixing an injection with verified time, timeOfInjection must be null"
			}

			timeOfInjection?.let {
				@Suppress("DEPRECATION")
				logEntry.dateWithOffset = timeOfInjection
				logEntry.penExtension?.tryWriteCurrentTimeOrigin(PropertyOrigin.APP_MANUAL)
			}

			// Old food, pen-bolus, airshot and unknown-type amounts are cleared before the branch
			// below writes the new amount.
			@Suppress("DEPRECATION")
			logEntry.run {
				bolusFoodInsulinUnits = null
				penBolusInjectionUnits = null
				penExtension?.airshotAmount = null
				penExtension?.unknownInsulinTypeAmount = null
			}

			// a missing pen extension or missing origins also count as incomplete
			if (logEntry.penExtension?.currentOrigins?.missesSomething() != false) {
				// Does nothing when the entry has no pen extension.
				logEntry.penExtension?.run {
					internalStatusFlags = (logEntry.penExtension?.internalStatusFlags ?: 0) or STATE_FIXED
				}
			}

			// The type is reset only when the category changes. For example, a basal entry fixed
			// as BOLUS gets UNKNOWN_BOLUS and a manual brand origin, while a matching category
			// keeps its specific insulin type.
			if (logEntry.penExtension?.insulinType?.insulinCategory != injectedInsulinType) {
				logEntry.penExtension?.run {
					insulinType = when (injectedInsulinType) {
						InsulinCategory.BOLUS -> InsulinType.UNKNOWN_BOLUS
						InsulinCategory.BASAL -> InsulinType.UNKNOWN_BASAL
					}
				}

				logEntry.penExtension?.run {
					tryWriteCurrentBrandOrigin(PropertyOrigin.APP_MANUAL)
				}
			}

			val insulinAmountForConversion = injectedInsulinAmount.toFloat()
			when (injectedInsulinType) {
				// Unlike the basal conversion, lagTime and the delayed fields are not touched
				// here.
				InsulinCategory.BOLUS -> {
					logEntry.bolusCorrectionInsulinUnits = insulinAmountForConversion
					logEntry.bolusFoodInsulinUnits = 0.0f
					logEntry.bolusInsulinDeliveryDetailsExtension = (logEntry.bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension()).apply {
						programEventReceived = true
						deliveredEventReceived = true
						bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE
						bolusActivationType = BolusActivationType.MANUAL_BOLUS
						userSelectedTotalBolus = injectedInsulinAmount
						// On a fix, the user-selected, immediate and confirmed amounts carry the value.
						// The confirmed values describe a correction bolus with zero meal.
						confirmedTotalBolus = injectedInsulinAmount
						confirmedCorrectionBolus = injectedInsulinAmount
						confirmedMealBolus = FixedPointNumber.ofCentis(0)
						immediateInsulin = injectedInsulinAmount
						injectionId = logEntry.retrieveInjectionId()
					}
					logEntry.penBasalInjectionUnits = null
				}
				// The basal amount replaces any correction bolus, and the bolus details are
				// cleared if present.
				InsulinCategory.BASAL -> {
					logEntry.penBasalInjectionUnits = insulinAmountForConversion
					logEntry.bolusCorrectionInsulinUnits = null
					logEntry.bolusInsulinDeliveryDetailsExtension?.removeBolusValues()
				}
			}

			// The amount origin is written only when the amount is reported missing and an amount
			// origin already exists.
			if (logEntry.penExtension?.currentOrigins!!.missesAmount()) {
				logEntry.penExtension?.tryWriteCurrentAmountOrigin(PropertyOrigin.APP_MANUAL)
			}

			// Saved inside the synchronized call, after all the field changes above.
			saveManualEntry(logEntry)
		}
	}
}
