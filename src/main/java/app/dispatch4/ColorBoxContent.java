/*
 * Renders a clickable box in one of two ways: directly under the given modifier, or inside a
 * padded row node whose padding comes from a packed size value. invoke first uses the changed
 * flags to decide whether to run at all. When it runs, the packed value chooses the branch, and
 * each branch remembers a SizeFiniteCheck callback keyed on the content object and passes it to
 * ClickableBox. The dark flag is forwarded to ClickableBox, and in the row branch it also reverses
 * the row arrangement.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerInternals;
import app.dispatch6.ComposerUtils;
import app.dispatch6.EmptyMarker;
import app.dispatch6.LocalValueMap;
import app.compose3.ComposeNodeConstants;
import app.compose3.ComposeNodeKeys;
import app.compose3.ComposeUiNodeConstructor;
import app.util2.CollectionsHelper;
import app.foundation.Arrangements;
import app.foundation.PaddingModifiers;
import app.foundation.RowArrangement;
import app.foundation.RowLayoutPolicy;
import app.foundation.RowPolicies;
import app.layout.AlignmentValues;
import app.layout.ModifierCompanion;
import ui.jello2.IntSizeValue;
import app.callbacks.Callback0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBoxContent implements Function2 {
    /**
     * Packed pair of float halves. IntSizeValue.horizontal and vertical read it for the padding,
     * and invoke compares it against the no-offset sentinel.
     */
    public final long color;
    public final boolean dark;
    public final Modifier modifier;
    public final PackedSizeHolder content;

    public ColorBoxContent(long j, boolean z, Modifier modifier, PackedSizeHolder packedSizeHolder) {
        this.color = j;
        this.dark = z;
        this.modifier = modifier;
        this.content = packedSizeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, the low two bits equal 2 and shouldRender is false. With 0, 1 or 3 it
        // is true. Bit 0 is passed on separately as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerInternals internals = (ComposerInternals) composer;

        if (internals.shouldExecute(forceFlag, shouldRender)) {
            long color = this.color;
            boolean dark = this.dark;
            Modifier modifier = this.modifier;
            PackedSizeHolder content = this.content;
            // Marker held by a slot that has never been written. Comparing rememberedValue against
            // it shows that nothing has been remembered yet.
            EmptyMarker empty = ComposerEmpty.SENTINEL;

            // both packed float halves NaN: no offset given
            if (color != 9205357640488583168L) {
                // The two branches open replace groups with different keys. This keeps their
                // remembered slots apart when the packed value moves between the two branches.
                internals.startReplaceGroup(3458246);
                // Dark mode picks the reversed row arrangement. Otherwise the standard arrangement
                // is used.
                RowArrangement arrangement = dark ? Arrangements.reversed : Arrangements.standard;

                // The first two padding values come from the horizontal and vertical halves of the
                // packed value. The other two are passed as 0.
                Modifier padded = PaddingModifiers.padding(modifier, IntSizeValue.horizontal(color), IntSizeValue.vertical(color), 0.0F, 0.0F, 12);
                RowLayoutPolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, AlignmentValues.top, composer, 0);
                int keyHash = Long.hashCode(internals.compositeKeyHash);
                LocalValueMap localMap = internals.currentLocalMap();
                Modifier materialized = CollectionsHelper.materialize(composer, padded);

                ComposeNodeConstants.COMPANION.getClass();
                ComposeUiNodeConstructor constructor = ComposeNodeKeys.constructor;
                // A node must be started before the setters below write into it. On first
                // insertion the node is created from the constructor; otherwise the existing node
                // is reused.
                internals.startReusableNode();

                if (internals.inserting) {
                    internals.createNode(constructor);
                }
                else {
                    internals.useNode();
                }

                // These setters apply to the node just created or reused, so they must stay
                // between startReusableNode and end(true).
                ComposerUtils.set(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy);
                ComposerUtils.set(composer, localMap, ComposeNodeKeys.setLocalMap);
                ComposerUtils.set(composer, keyHash, ComposeNodeKeys.setKeyHash);
                ComposerUtils.reconcile(composer, ComposeNodeKeys.reconcileNode);
                ComposerUtils.set(composer, materialized, ComposeNodeKeys.setModifier);
                // The callback is rebuilt only when content differs from the last composition or
                // the slot is still empty. Recompositions with the same content therefore keep one
                // callback instance.
                boolean contentChanged = internals.changed(content);
                Object remembered = internals.rememberedValue();

                if (contentChanged || remembered == empty) {
                    remembered = new SizeFiniteCheck(content, 1);
                    internals.updateRememberedValue(remembered);
                }

                Callback0 onClick = (Callback0) remembered;
                // The padding already sits on the row node, so the box receives only the bare
                // companion modifier.
                ColorBoxKt.ClickableBox(ModifierCompanion.INSTANCE, onClick, dark, composer, 6);
                // end(true) closes the reusable node and end(false) closes the replace group, the
                // reverse of the order they were opened.
                internals.end(true);
                internals.end(false);
            }
            else {
                internals.startReplaceGroup(4389176);
                boolean contentChanged = internals.changed(content);
                Object remembered = internals.rememberedValue();

                if (contentChanged || remembered == empty) {
                    // Same remembering rule as the row branch. Here SizeFiniteCheck is built with
                    // 0 instead of 1 as its second argument.
                    remembered = new SizeFiniteCheck(content, 0);
                    internals.updateRememberedValue(remembered);
                }

                // Without a packed value, the box takes the caller's modifier directly and no row
                // node is emitted.
                ColorBoxKt.ClickableBox(modifier, (Callback0) remembered, dark, composer, 0);
                internals.end(false);
            }
        }
        else {
            // Taken when shouldExecute declines to run the body. The group's earlier output stays
            // in place.
            internals.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
