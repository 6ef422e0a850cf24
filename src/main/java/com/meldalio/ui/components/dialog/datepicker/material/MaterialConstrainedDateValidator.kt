/*
 * Accepts Material date picker days inside optional inclusive bounds. It is Parcelable so the
 * picker can save and restore it. writeToParcel writes the minimum and then the maximum, and
 * CREATOR reads them back in that same order through the constructor, so the init check runs again
 * on restore.
 */
package com.meldalio.ui.components.dialog.datepicker.material

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

/**
 * Validates dates against an optional minimum and maximum in epoch milliseconds.
 * A negative value means that bound is not set; without any bound only non-negative dates are valid.
 */
class MaterialConstrainedDateValidator(
    private val minimumDateMillis: Long = -1,
    private val maximumDateMillis: Long = -1
) : CalendarConstraints.DateValidator {
    init {
        // Throws IllegalArgumentException only when both bounds are set and the minimum exceeds
        // the maximum; one-sided or unbounded validators always pass.
        require(minimumDateMillis < 0 || maximumDateMillis < 0 || minimumDateMillis <= maximumDateMillis)
    }

    override fun isValid(date: Long): Boolean {
        return if (minimumDateMillis >= 0 && maximumDateMillis >= 0) {
            // Both ends are inclusive: with minimum 1000 and maximum 5000, dates 1000 and 5000 are
            // valid and 999 is not.
            date <= maximumDateMillis && minimumDateMillis <= date
        } else if (minimumDateMillis >= 0) {
            date >= minimumDateMillis
        } else if (maximumDateMillis >= 0) {
            date <= maximumDateMillis
        } else {
            date >= 0
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel, which reads the minimum first.
        dest.writeLong(minimumDateMillis)
        dest.writeLong(maximumDateMillis)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaterialConstrainedDateValidator> {
        override fun createFromParcel(parcel: Parcel) =
            MaterialConstrainedDateValidator(parcel.readLong(), parcel.readLong())
        override fun newArray(size: Int): Array<MaterialConstrainedDateValidator?> {
            return arrayOfNulls(size)
        }
    }
}
