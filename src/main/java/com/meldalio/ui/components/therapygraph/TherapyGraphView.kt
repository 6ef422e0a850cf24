/*
 * Wraps the base graph view as a therapy graph that scrolls on the x axis but not the y axis, and
 * keeps the graph type and context set during setup across saving and restoring of view state. The
 * setup extension writes the two fields and compares them to skip repeated setup.
 * onSaveInstanceState bundles them with the base view's state, and onRestoreInstanceState unwraps
 * that bundle before handing the inner state to the base view.
 */
package com.meldalio.ui.components.therapygraph

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.android.MeldaLioGraphView
import com.meldalio.ui.components.graph.api.GraphSettings
import com.meldalio.ui.components.graph.api.Scrollable
import com.meldalio.ui.components.therapygraph.internal.TherapyGraphViewState

public class TherapyGraphView : MeldaLioGraphView, TherapyGraph {

    /**
     * Null until the setup extension first runs, so the first setup call always differs from the
     * stored values and applies its space and viewport.
     */
    internal var therapyGraphType: TherapyGraphType? = null
    internal var graphContext: GraphContext? = null

    override val settings: GraphSettings = GraphSettings(scrollable = Scrollable(onXAxis = true, onYAxis = false))

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    public constructor(
        context: Context,
        resourceProvider: AndroidResourceProvider,
        pixelConverter: PixelConverter = DefaultPixelConverter(context),
        dispatcherProvider: DispatcherProvider = AndroidDispatcherProvider(),
        fontFamilyResId: Int = NO_FONT,
    ) : super(context, resourceProvider, pixelConverter, dispatcherProvider, fontFamilyResId)

    public constructor(
        context: Context,
        resourceProvider: AndroidResourceProvider,
        pixelConverter: PixelConverter = DefaultPixelConverter(context),
        dispatcherProvider: DispatcherProvider = AndroidDispatcherProvider(),
        typeface: Typeface,
    ) : super(context, resourceProvider, pixelConverter, dispatcherProvider, typeface)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other Parcelable, including a bare base state, goes to the base view unchanged.
        if (state is TherapyGraphViewState) {
            therapyGraphType = state.therapyGraphType
            graphContext = state.graphContext
            // The base view receives only the state it produced itself, not the wrapper around it.
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return TherapyGraphViewState(super.onSaveInstanceState(), therapyGraphType, graphContext)
    }

    public companion object {
        /**
         * Default value of fontFamilyResId when the caller gives no font resource.
         */
        private const val NO_FONT = -1
    }

}
