/*
 * Defines the bolus calculator's analytics events in three groups: calculator usage, errors and
 * setup flow. Each function makes one call to the track function inherited from BaseTrack, passing
 * an event name, an array of tracking buckets and, for some events, a block that adds properties.
 * Nothing is stored between calls. Several functions share an event name and differ only in the
 * property value they add, so that value is the only thing that separates them in the tracked
 * data.
 */
package com.meldalio.android.boluscalculator.tracking

import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import validation.ValidationResult

/**
 * The nested objects call track without qualification, which resolves to the function this object
 * inherits from BaseTrack.
 */
object Track : BaseTrack() {
object CalculatorUsage {

	/**
	 * Events with no properties pass only the name and the bucket array, without a property block.
	 */
	fun calculateAndInjectButtonTapped() = track("BC - Calculate and inject button tapped", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun calculationExplanationViewed() = track("BC - Calculation explanation viewed", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun calculationRequested() = track("BC - Calculation requested", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun pastInjectionsStep1() = track("BC - Past injections - Step 1", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun pastInjectionsStep2() = track("BC - Past injections - Step 2", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun pastInjectionsStep4() = track("BC - Past injections - Step 4", arrayOf(TrackingBucket.SERVICE_DELIVERY))

	/**
	 * The bolus and carb variants share the names "BC - Results accepted", "dismissed" and
	 * "showed". Only the "result" value tells them apart, so changing one of those strings merges
	 * or splits events downstream.
	 */
	fun resultsBolusRecommendationAccepted() = track(
		"BC - Results accepted",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 // put is called on the receiver that track gives the block. The track@ label is not
			 // referenced inside the block.
			 put("result", "bolus_recommendation_accepted")
		}
	)
	fun resultsBolusRecommendationDismissed() = track(
		"BC - Results dismissed",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("result", "bolus_recommendation_dismissed")
		}
	)
	fun resultsBolusRecommendationShowed() = track(
		"BC - Results showed",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("result", "bolus_recommendation_showed")
		}
	)
	fun resultsCarbRecommendationAccepted() = track(
		"BC - Results accepted",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("result", "carbohydrate_recommendation_accepted")
		}
	)
	fun resultsCarbRecommendationDismissed() = track(
		"BC - Results dismissed",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("result", "carbohydrate_recommendation_dismissed")
		}
	)
	fun resultsCarbRecommendationShowed() = track(
		"BC - Results showed",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("result", "carbohydrate_recommendation_showed")
		}
	)

	/**
	 * This event goes to OPTIMIZATION, while every other usage event here goes to
	 * SERVICE_DELIVERY. Its key is the capitalised "Source" rather than a lowercase key, so
	 * consumers must match the case exactly.
	 */
	fun userManualOpened(source: String) = track(
		"BC - User manual location access",
		arrayOf(TrackingBucket.OPTIMIZATION),
		track@{
			 put("Source", source)
		}
	)
}
object Errors {

	fun authError(authError: AuthenticationError) = track(
		"BC - Authentication of settings failure",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 // The value is whatever AuthenticationError.toString returns, so changing that type's
			 // string form changes what is recorded.
			 put("errorType", authError.toString())
		}
	)
	/**
	 * The three discard functions share one event name. Their errorType marks which setting was
	 * dropped: CIR, ICF or target range.
	 */
	fun cirTimeDependentSettingsDiscarded() = track(
		"BC - Discard time dependent settings",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "time_dependent_cir")
		}
	)
	fun engineError() = track("BC - Calculation engine error", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	/**
	 * The high and low functions for each setting share one event name. errorType carries the
	 * direction, for example "high_cir" against "low_cir".
	 */
	fun highCarbInsulinRatio() = track(
		"BC - CIR setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "high_cir")
		}
	)
	fun highInsulinCorrectionFactor() = track(
		"BC - ICF setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "high_icf")
		}
	)
	fun highMealRise() = track(
		"BC - Meal rise setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "high_meal_rise")
		}
	)
	fun icfTimeDependentSettingsDiscarded() = track(
		"BC - Discard time dependent settings",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "time_dependent_icf")
		}
	)
	fun lowCarbInsulinRatio() = track(
		"BC - CIR setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "low_cir")
		}
	)
	fun lowInsulinCorrectionFactor() = track(
		"BC - ICF setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "low_icf")
		}
	)
	fun lowMealRise() = track(
		"BC - Meal rise setting error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "low_meal_rise")
		}
	)
	/**
	 * Personal and system limits share this event name and are told apart by the "_warning"
	 * errorType.
	 */
	fun personalMaxBolusExceeded() = track(
		"BC - Maximum bolus exceeded",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "personal_limit_warning")
		}
	)
	fun recommendationOnCarbsOnly() = track("BC - Recommendation on carbs only error", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	/**
	 * Both reset failures share one event name. errorType separates corrupt data from a record
	 * count problem.
	 */
	fun resetBolusAdviceCorruptData() = track(
		"BC - Reset bolus advice state error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "corrupt_data")
		}
	)
	fun resetBolusAdviceRecordCount() = track(
		"BC - Reset bolus advice state error",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "record_count")
		}
	)
	fun systemMaxBolusExceeded() = track(
		"BC - Maximum bolus exceeded",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "system_limit_warning")
		}
	)
	fun targetRangeTimeDependentSettingsDiscarded() = track(
		"BC - Discard time dependent settings",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 put("errorType", "time_dependent_target_range")
		}
	)

	/**
	 * Unlike the other functions, this one has a block body, so it returns Unit and not the result
	 * of track.
	 */
	fun triedToSaveInvalidSettings(errors: ValidationResult?) {

		// Joins all validation issues into one string; stays null when there is nothing to report
		val errorString = errors?.errors
			?.joinToString(":") { "message = " + it.debugMessage + ", code = " + it.validationErrorCode }
		track(
			"BC - Incorrect settings saved",
			arrayOf(TrackingBucket.SERVICE_DELIVERY),
			track@{
				 // When errorString is null, the event is still tracked, just without an "error"
				 // property.
				 errorString?.let { put("error", it) }
			}
		)
	}
}
/**
 * Advanced settings navigation and sharing go to OPTIMIZATION. Every other setup event goes to
 * SERVICE_DELIVERY.
 */
object SetupFlow {

	fun advancedSettingsShowed() = track("BC - Advance Settings 1: View parameters", arrayOf(TrackingBucket.OPTIMIZATION))
	fun mealRiseAdditionalInfoViewed() = track("BC - Additional information viewed meal rise", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun mealRiseClicked() = track("BC - Advance Settings 3: Select Meal rise", arrayOf(TrackingBucket.OPTIMIZATION))
	fun mealRiseResetToDefault() = track("BC - Resetting of input value to default for meal rise", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun offsetTimeAdditionalInfoViewed() = track("BC - Additional information viewed offset time", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun offsetTimeResetToDefault() = track("BC - Resetting of input value to default for offset time", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	/**
	 * The caller's key becomes the event name as given, with no prefix added, so callers must
	 * supply the full name.
	 */
	fun screenDisplayed(key: String) = track(key, arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun selectOffsetTimeClicked() = track("BC - Advance Settings 2: Select Offset time", arrayOf(TrackingBucket.OPTIMIZATION))
	fun settingsReviewShowed(source: String) = track(
		"BC - Review settings",
		arrayOf(TrackingBucket.SERVICE_DELIVERY),
		track@{
			 // This uses the same capitalised "Source" key as userManualOpened.
			 put("Source", source)
		}
	)
	fun settingsSaved() = track("BC - Settings 7: Saved successfully", arrayOf(TrackingBucket.SERVICE_DELIVERY))
	fun settingsShared() = track("BC - Sharing of settings summary", arrayOf(TrackingBucket.OPTIMIZATION))
}
}
