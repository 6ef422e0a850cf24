/*
 * Holds the therapy graph view's saved instance state, carrying the graph type and the graph
 * context in a Parcel next to the superclass state. writeToParcel writes the superclass state,
 * then the type, then the context, and both read paths consume them in the same order. CREATOR
 * rebuilds the state using the device's SDK level. That level picks between the typed
 * Parcel.readSerializable, available from API 33, and the older untyped call with casts.
 */
package com.meldalio.ui.components.therapygraph.internal

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphType

internal class TherapyGraphViewState : View.BaseSavedState {

    var therapyGraphType: TherapyGraphType? = null
    var graphContext: GraphContext? = null

    constructor(superState: Parcelable?, therapyGraphType: TherapyGraphType?, graphContext: GraphContext?) : super(superState) {
        this.therapyGraphType = therapyGraphType
        this.graphContext = graphContext
    }

    /**
     * Passes the running device's SDK level. The two-argument constructor lets a caller pick the
     * read path directly.
     */
    constructor(parcel: Parcel) : this(parcel, Build.VERSION.SDK_INT)


    /**
     * The lint check is suppressed because the API 33 call is reached only behind the buildSdk
     * check below.
     */
    @SuppressLint("NewApi")
    constructor(parcel: Parcel, buildSdk: Int) : super(parcel) {
        if (buildSdk >= Build.VERSION_CODES.TIRAMISU) {
            readFromParcelForApiLevelTiramisu(parcel)
        } else {
            readFromParcelForOlderApiLevels(parcel)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null field is written as a null marker, which the older read path handles with ?.let.
        parcel.writeSerializable(therapyGraphType)
        parcel.writeSerializable(graphContext)
    }

    /**
     * Each typed read uses its own class's class loader and returns null if null was written.
     */
    private fun readFromParcelForApiLevelTiramisu(parcel: Parcel) {
        therapyGraphType = parcel.readSerializable(TherapyGraphType::class.java.classLoader, TherapyGraphType::class.java)
        graphContext = parcel.readSerializable(GraphContext::class.java.classLoader, GraphContext::class.java)
    }

    private fun readFromParcelForOlderApiLevels(parcel: Parcel) {
        // The casts throw ClassCastException if the values arrive in an order other than the one
        // writeToParcel uses.
        parcel.readSerializable()?.let {
            therapyGraphType = it as TherapyGraphType
        }
        parcel.readSerializable()?.let {
            graphContext = it as GraphContext
        }
    }

    /**
     * The Parcelable framework looks for a static CREATOR field, which a companion object with
     * this name provides.
     */
    companion object CREATOR : Parcelable.Creator<TherapyGraphViewState> {
        override fun createFromParcel(parcel: Parcel): TherapyGraphViewState {
            return TherapyGraphViewState(parcel)
        }

        override fun newArray(size: Int): Array<TherapyGraphViewState?> {
            return arrayOfNulls(size)
        }
    }
}
