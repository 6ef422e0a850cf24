/*
 * Marker annotation with runtime retention, so reflection can find it on annotated elements.
 */
package com.meldalio.logbook.common.user.userscope.di

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class UserScope
