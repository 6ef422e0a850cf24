/*
 * Declares the injection entry point that fills in an EditTimeBlockFragment's dependencies for any
 * comparable Value type.
 */
package com.meldalio.ui.components.timeblockmanagement.android.di

import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockFragment

internal interface TBMInjector {

    fun <Value : Comparable<Value>> inject(editTimeBlockFragment: EditTimeBlockFragment<Value>)
}
