package com.meldalio.resources.tools

/**
 * From https://developer.android.com/guide/topics/resources/more-resources.html#Dimension:
 *
 * In XML files, text size should always be specified using the "sp" unit.
 * This is the "scale-independent pixels" unit, and it scales properly based on the user's font size preference.
 *
* When you call [android.content.res.Resources.getDimension][android.content.res.Resources.getDimension],
 or [TypedValue.applyDimension][android.util.TypedValue.applyDimension],
 it returns the value for dimension resources in pixels,
 so your code normally does not need to worry about the type of unit you used.
 * Any methods that accept dimensions as parameters expect pixel units.
 */
@JvmInline
value class Sp(val value: Float)
