/*
 * Saves and restores a graph view's state through a Parcel: three string-keyed maps of layer
 * collections, then a viewport handler, graph settings and interaction state. writeToParcel writes
 * the parent state first and then these six values in a fixed order. Each read path consumes them
 * in that same order, so the writer and both readers must change together. CREATOR rebuilds an
 * instance through the constructor that picks a read path by the running SDK level.
 */
package com.meldalio.ui.components.graph.android

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.meldalio.notification.android.internal.AndroidCompatHelpers
import com.meldalio.ui.components.graph.android.viewport.ViewPortHandler
import com.meldalio.ui.components.graph.api.GraphSettings
import com.meldalio.ui.components.graph.api.entity.InteractionState
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet

class MeldaLioGraphViewState : View.BaseSavedState {

    /**
     * Each of these maps is replaced by a fresh map on restore, so any entries set before reading
     * are discarded.
     */
    var dataSets: MutableMap<String, Collection<DataSet>> = mutableMapOf()
    var limitLines: MutableMap<String, Collection<LimitLineLayer>> = mutableMapOf()
    var sectionLayers: MutableMap<String, Collection<SectionLayer>> = mutableMapOf()
    var viewPortHandler: ViewPortHandler? = null
    var graphSettings: GraphSettings? = null
    var interactionState: InteractionState? = null

    /**
     * Used when saving, where superState carries the parent View's own saved state.
     */
    constructor(superState: Parcelable?) : super(superState)

    /**
     * Used by CREATOR when restoring, so the read path follows the device's actual SDK level.
     */
    constructor(parcel: Parcel) : this(parcel, Build.VERSION.SDK_INT)

    @SuppressLint("NewApi")
    constructor(parcel: Parcel, buildSdk: Int) : super(parcel) {
        if (buildSdk >= Build.VERSION_CODES.TIRAMISU) {
            readFromParcelForApiLevelTiramisu(parcel)
        } else {
            readFromParcelForOlderApiLevels(parcel)
        }
    }

    /**
     * Reads the three maps, the viewport handler, the settings and the interaction state, in the
     * same order as writeToParcel.
     */
    private fun readFromParcelForApiLevelTiramisu(parcel: Parcel) {
        dataSets = mutableMapOf()
        AndroidCompatHelpers.readStringCollectionMap(
            parcel,
            dataSets,
            DataSet::class.java.classLoader,
        )
        limitLines = mutableMapOf()
        AndroidCompatHelpers.readStringCollectionMap(
            parcel,
            limitLines,
            LimitLineLayer::class.java.classLoader,
        )
        sectionLayers = mutableMapOf()
        AndroidCompatHelpers.readStringCollectionMap(
            parcel,
            sectionLayers,
            SectionLayer::class.java.classLoader,
        )
        viewPortHandler = AndroidCompatHelpers.readViewPortHandler(
            parcel,
            ViewPortHandler::class.java.classLoader,
        )
        graphSettings = AndroidCompatHelpers.readGraphSettings(
            parcel,
            GraphSettings::class.java.classLoader,
        )
        interactionState = AndroidCompatHelpers.readInteractionState(
            parcel,
            InteractionState::class.java.classLoader,
        )
    }

    /**
     * Uses deprecated untyped reads, so the collection types inside each map are not checked here.
     */
    private fun readFromParcelForOlderApiLevels(parcel: Parcel) {
        dataSets = mutableMapOf()
        @Suppress("DEPRECATION")
        parcel.readMap(dataSets, DataSet::class.java.classLoader)
        // TODO readMap: How to ensure collection types?
        limitLines = mutableMapOf()
        @Suppress("DEPRECATION")
        parcel.readMap(limitLines, LimitLineLayer::class.java.classLoader)
        // TODO readMap: How to ensure collection types?
        sectionLayers = mutableMapOf()
        @Suppress("DEPRECATION")
        parcel.readMap(sectionLayers, SectionLayer::class.java.classLoader)
        // TODO readMap: How to ensure collection types?
        @Suppress("DEPRECATION")
        viewPortHandler = parcel.readParcelable(ViewPortHandler::class.java.classLoader)
        // A null read leaves graphSettings null. A non-null value of another type makes the cast
        // throw ClassCastException.
        @Suppress("DEPRECATION")
        parcel.readSerializable()?.let {
            graphSettings = it as GraphSettings
        }
        @Suppress("DEPRECATION")
        parcel.readSerializable()?.let {
            interactionState = it as InteractionState
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parent state must be written before the fields, because the parcel constructor reads
        // it first through super(parcel).
        super.writeToParcel(parcel, flags)
        parcel.writeMap(dataSets)
        parcel.writeMap(limitLines)
        parcel.writeMap(sectionLayers)
        // A null viewPortHandler is written as null and read back as null.
        parcel.writeParcelable(viewPortHandler, 0)
        parcel.writeSerializable(graphSettings)
        parcel.writeSerializable(interactionState)
    }

    /**
     * Named CREATOR so that Android finds the creator when unparceling this saved state.
     */
    companion object CREATOR : Parcelable.Creator<MeldaLioGraphViewState> {
        override fun createFromParcel(parcel: Parcel) = MeldaLioGraphViewState(parcel)

        override fun newArray(size: Int): Array<MeldaLioGraphViewState?> = arrayOfNulls(size)
    }
}
