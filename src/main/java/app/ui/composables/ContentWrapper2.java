/*
 * Composable lambda whose type field picks one of four bodies, each wrapping the stored content
 * with the stored color. Two bodies render a list item through ListItems, and two install
 * composition local values before running the content. Every branch reads the low two bits of the
 * changed flags. When they equal 2 and the composer is skipping, the branch skips to the group end
 * instead of re-running the body.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.dispatch6.CompositionLocalHolder;
import app.dispatch6.CompositionLocalKey;
import app.dispatch6.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import app.dispatch6.RoomFlowTakeContinuation;

import app.flow.CommonHelpers;

import app.picker.ColorHolder;
import app.picker.PickerProvider;

import app.theme2.ContentColorLocals;

import app.ui.jellotext.JelloTextKt;

import app.ui.theme2.ButtonSize;
import app.ui.theme2.ButtonSizeLocals;

import ui.jello2.Density;
import ui.jello2.DensityScale;

import ui.platform.CompositionLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 render list items, 2 provides a button size and a
     * color entry, and any other value takes the default branch.
     */
    public final int type;
    public final long color;
    public final Function2 content;

    /**
     * Arguments arrive as color, content, type, which is not the field order.
     */
    public ContentWrapper2(long j, Function2 function2, int i) {
        this.type = i;
        this.color = j;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                long j = this.color;
                ComposerImpl composerImpl;
                // The cast to ComposerImpl sits only in the second operand, so it runs only when
                // the masked flags equal 2.
                if (intValue != 2 || !(composerImpl = (ComposerImpl) composer).isSkipping()) {
                    // Passes zero as the second long, ButtonSize.Standard as the size and 384 as
                    // the changed flags.
                    ListItems.ListItemResourceStyle(j, 0L, ButtonSize.Standard, null, this.content, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                long j = this.color;
                ComposerImpl composerImpl;
                if (intValue != 2 || !(composerImpl = (ComposerImpl) composer).isSkipping()) {
                    ListItems.ListItemContent(0, j, composer, null, this.content);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                ComposerImpl composerImpl;
                if (intValue != 2 || !(composerImpl = (ComposerImpl) composer).isSkipping()) {
                    // Two values are provided: the standard button size, and an entry for
                    // PickerProvider.localValue built from this.color by CommonHelpers.lookupById.
                    RoomFlowTakeContinuation[] providedValues = new RoomFlowTakeContinuation[2];
                    providedValues[0] = ButtonSizeLocals.localButtonSize.provides(ButtonSize.Standard);
                    CompositionLocalHolder localValue = PickerProvider.localValue;
                    providedValues[1] = CommonHelpers.lookupById(this.color, localValue);
                    CompositionLocalKt.CompositionLocalProvider(providedValues, this.content, composer, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 3;
                ComposerImpl composerImpl;
                if (intValue != 2 || !(composerImpl = (ComposerImpl) composer).isSkipping()) {
                    // Three values are provided, and the last two are built from values read from
                    // the enclosing composition.
                    RoomFlowTakeContinuation[] providedValues = new RoomFlowTakeContinuation[3];
                    CompositionLocalHolder localValue = PickerProvider.localValue;
                    providedValues[0] = CommonHelpers.lookupById(this.color, localValue);
                    CompositionLocalHolder defaultTextStyle = JelloTextKt.defaultTextStyle;
                    CompositionLocalKey contentColor = ContentColorLocals.contentColor;
                    ComposerImpl currentComposer = (ComposerImpl) composer;
                    // Reads the content color currently in scope and provides its id as the
                    // default text style, so the provided value comes from the enclosing scope.
                    providedValues[1] = defaultTextStyle.provides(((ColorHolder) currentComposer.consume(contentColor)).id);
                    CompositionLocalKey localDensity = CompositionLocals.LocalDensity;
                    float density = ((Density) currentComposer.consume(localDensity)).getDensity();
                    // Keeps the enclosing density value but provides a new DensityScale whose
                    // second value is fixed at 1.0f.
                    providedValues[2] = localDensity.provides(new DensityScale(density, 1.0f));
                    CompositionLocalKt.CompositionLocalProvider(providedValues, this.content, composer, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
