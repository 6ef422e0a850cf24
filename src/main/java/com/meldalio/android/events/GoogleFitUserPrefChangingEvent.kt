/*
 * Event carrying a user preference key and its new value of any type.
 */
package com.meldalio.android.events

import com.meldalio.android.domain.user.UserPreferenceKey

class GoogleFitUserPrefChangingEvent<T>(val userPreferenceKey: UserPreferenceKey,
                                        val userPreferenceValue: T) : Event()
