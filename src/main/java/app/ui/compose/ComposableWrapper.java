/*
 * Captures every argument of one CountOnly.render call so the call can be replayed later as a
 * two-argument function of a Composer. The constructor only stores the values, and nothing is
 * computed until invoke runs. Each invoke renders again with the captured arguments and the
 * composer it is given. The last two ints hold the changed and defaults bit masks that render
 * expects.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableWrapper implements Function2 {
    public final CharSequence background;
    public final Function2 tonalElevation;
    public final d1.u9_2 elevation;
    public final Function3 content;
    public final Function2 border;
    public final Function2 shape;
    public final Function2 contentColor;
    public final Function2 scrollState;
    public final boolean selectableItems;
    public final boolean selectedItemIndex;
    public final boolean horizontalAlignment;
    public final f0.j textStyle;
    public final PaddingValues verticalAlignment;
    public final d1.s9_2 visible;
    public final ComposableLambda options;
    /**
     * Changed bit mask captured from the original call.
     */
    public final int layoutCoordinates;
    /**
     * Defaults bit mask captured from the original call; apart from updateChangedFlags it is
     * passed on as is.
     */
    public final int flags;

    public ComposableWrapper(CharSequence background, Function2 tonalElevation, d1.u9_2 elevation, Function3 content, Function2 border, Function2 shape, Function2 contentColor, Function2 scrollState, boolean selectableItems, boolean selectedItemIndex, boolean horizontalAlignment, f0.j textStyle, PaddingValues verticalAlignment, d1.s9_2 visible, ComposableLambda options, int layoutCoordinates, int flags) {
        FieldType[] fieldTypes = FieldType.values();
        this.background = background;
        this.tonalElevation = tonalElevation;
        this.elevation = elevation;
        this.content = content;
        this.border = border;
        this.shape = shape;
        this.contentColor = contentColor;
        this.scrollState = scrollState;
        this.selectableItems = selectableItems;
        this.selectedItemIndex = selectedItemIndex;
        this.horizontalAlignment = horizontalAlignment;
        this.textStyle = textStyle;
        this.verticalAlignment = verticalAlignment;
        this.visible = visible;
        this.options = options;
        this.layoutCoordinates = layoutCoordinates;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FieldType[] fieldTypes = FieldType.values();
        Composer composer = (Composer) obj;
        // The masks come from the captured ints rather than from this call's arguments. OR-ing 1
        // sets bit 0 of the changed mask, and both masks pass through updateChangedFlags before
        // render receives them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.layoutCoordinates | 1);
        int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        CountOnly.render(this.background, this.tonalElevation, this.elevation, this.content, this.border, this.shape, this.contentColor, this.scrollState, this.selectableItems, this.selectedItemIndex, this.horizontalAlignment, this.textStyle, this.verticalAlignment, this.visible, this.options, composer, changed, changedDefaults);
        return Unit.INSTANCE;
    }
}
