package com.quanoto.rmf.dawn.integrity

public enum class IntegrityResult {
	/**
	 * No integrity check is supported
	 */
	UNKNOWN,
	/**
	 * data is integral
	 */
	INTEGRAL,
	/**
	 * data has failed the integrity check
	 */
	NOT_INTEGRAL;

	/**
	 * UNKNOWN counts as not integral, the same as NOT_INTEGRAL.
	 */
	public val isIntegral: Boolean
		get() = this == INTEGRAL
}
