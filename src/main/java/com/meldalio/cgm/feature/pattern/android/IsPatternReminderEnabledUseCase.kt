package com.meldalio.cgm.feature.pattern.android

/**
 * Returns a boolean indicating whether the Pattern reminder is enabled.
 */
interface IsPatternReminderEnabledUseCase {
	/**
	 * Declared as an operator so callers invoke the use case directly.
	 */
	operator fun invoke(): Boolean
}
