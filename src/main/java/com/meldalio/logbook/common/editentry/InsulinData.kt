/*
 * Carries the three insulin amounts of an entry being edited as fixed-point numbers, so Android
 * can pass them between components through a Parcel. writeToParcel writes total, correction and
 * food as integer centis in that order, and the private parcel constructor reads them back in the
 * same order. CREATOR is what Android calls to rebuild an instance.
 */
package com.meldalio.logbook.common.editentry

import android.os.Parcel
import android.os.Parcelable
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis

/**
 * Holds the total, correction and food insulin amounts of an entry being edited.
 */
data class InsulinData(
    val totalInsulin: FixedPointNumber,
    val correctionInsulin: FixedPointNumber,
    val foodInsulin: FixedPointNumber
) : Parcelable {
    /**
     * Starts every amount at zero centis.
     */
    constructor() : this(
        FixedPointNumber.ofCentis(0),
        FixedPointNumber.ofCentis(0),
        FixedPointNumber.ofCentis(0),
    )

    // Each amount is parcelled as centis, read back through a 16-bit unsigned value.
    private constructor(parcel: Parcel) : this(
        FixedPointNumber.ofCentis(parcel.readInt().toUShort()),
        FixedPointNumber.ofCentis(parcel.readInt().toUShort()),
        FixedPointNumber.ofCentis(parcel.readInt().toUShort()),
    )

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in the private constructor, or the amounts come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalInsulin.toIntCentis())
        parcel.writeInt(correctionInsulin.toIntCentis())
        parcel.writeInt(foodInsulin.toIntCentis())
    }

    companion object CREATOR : Parcelable.Creator<InsulinData> {
        override fun createFromParcel(parcel: Parcel): InsulinData = InsulinData(parcel)

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<InsulinData?> = arrayOfNulls(size)
    }
}
