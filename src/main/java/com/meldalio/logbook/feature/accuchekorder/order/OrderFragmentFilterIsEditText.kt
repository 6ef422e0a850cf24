/*
 * Predicate that is true only when its argument is an EditText; null yields false.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.widget.EditText

private object OrderFragmentFilterIsEditText : (Any?) -> Boolean by { it is EditText }
