/*
 * Declares an empty marker interface; implementing types carry only the type.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

interface AddDecoratorMargins
