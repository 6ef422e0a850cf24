/*
 * Exposes one Android host object, of any type, through its instance property.
 */
package com.meldalio.cgm.feature.nightlow.api

public interface NightLowAndroidParent<T> {
	public val instance: T
}
