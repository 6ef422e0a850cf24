/*
 * Composable lambda that lays out a labelled section in two stages chosen by type. Type 0 places a
 * Container whose content is a remembered copy of this lambda with type 1, and type 1 emits a
 * column layout node. The column holds an optional header, an optional section divider, a weighted
 * box running the content, and an end-aligned footer-height box running the actions through
 * DatePickerDialogKt.ActionsContent. Each conditional opens and closes a replace group with a
 * distinct key in each branch. Each node is started with startReusableNode and closed with
 * endGroup(true), so group nesting must stay balanced.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose5.ComposableLambda;
import app.compose5.RememberUtils;

import app.dispatch6.ComposerEmpty;
import app.dispatch6.ComposerImpl;
import app.dispatch6.ComposerUtils;
import app.dispatch6.CompositionLocalMap;

import app.functions.Callback3;
import kotlin.jvm.functions.Function1;

import app.lambdas.LabelSemantics;

import app.nodes.NodeApplier;

import app.picker.PickerContentLambda;

import app.theme.Spacing;

import app.ui.container.ContainersKt;

import app.util2.Dividers;

import com.meldalio.android.domain.NodeKeyHashHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.align.Alignments;
import ui.align.BoxAlignment;
import ui.align.ModifierCompanion;

import ui.arrange.Arrangements;
import ui.arrange.BoxKt;
import ui.arrange.ColumnMeasurePolicy;
import ui.arrange.ColumnPolicies;
import ui.arrange.ColumnScopeImpl;
import ui.arrange.SizeModifiers;
import ui.arrange.VerticalArrangement;

import ui.measure.MeasurePolicy;

import ui.modifier.ModifierMaterializer;

import ui.node.ComposeNodeConstants;
import ui.node.ComposeNodeSetter;
import ui.node.ComposeUiNodeConstructor;
import ui.node.NodeUpdateKey;
import ui.node.UiNode;

import ui.semantics.SemanticsModifier;

public final class LabeledContent implements Function2 {
    /**
     * Any value other than 0 renders the column body; type 0 creates that body with the value 1.
     */
    public final int type;
    /**
     * When non-null, becomes a semantics modifier on the column; when null, the column gets no
     * semantics modifier.
     */
    public final String label;
    public final Callback3 header;
    public final boolean showDivider;
    /**
     * Only footerHeight and footerPadding are read, both for the actions box.
     */
    public final Spacing spacing;
    public final ComposableLambda content;
    public final ComposableLambda actions;
    public final Function2 actionContent;

    public LabeledContent(String str, Callback3 callback3, boolean z, Spacing spacing, ComposableLambda composableLambda, ComposableLambda composableLambda2, Function2 function2, int i) {
        this.type = i;
        this.label = str;
        this.header = callback3;
        this.showDivider = z;
        this.spacing = spacing;
        this.content = composableLambda;
        this.actions = composableLambda2;
        this.actionContent = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // True unless the low two bits equal 2. shouldExecute receives this together with
                // bit 0 of the flags and decides whether to run the body or skip it.
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i1, z)) {
                    // Key 1609195736 lets the composer return the same remembered lambda across
                    // recompositions. The copy carries every field unchanged except type, and 48
                    // is the changed flag value passed to Container.
                    ContainersKt.Container(0.0f, RememberUtils.rememberComposableLambda(1609195736, new LabeledContent(this.label, this.header, this.showDivider, this.spacing, this.content, this.actions, this.actionContent, 1), composer), composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Changed flag value passed to both the header and the content.
                Integer integer = 6;
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.shouldExecute(i1, z)) {
                    VerticalArrangement top = Arrangements.top;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    String label = this.label;
                    Modifier modifier;
                    if (label != null) {
                        // Each branch uses its own group key, so the slot table does not mix their
                        // remembered values when label switches between null and non-null.
                        composerImpl.startReplaceGroup(-874635339);
                        boolean changed = composerImpl.changed(label);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The LabelSemantics is rebuilt only when label changed or nothing was
                        // remembered yet; otherwise the cached instance is reused.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new LabelSemantics(label, 6);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        modifier = SemanticsModifier.semantics(modifierCompanion, false, (Function1) rememberedValue);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-874484462);
                        composerImpl.endGroup(false);
                        modifier = modifierCompanion;
                    }
                    // The measure policy stacks children from the top, aligned at the start.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 6);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode, and all three are written into the node right after it is
                    // created or reused.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    ComposeUiNodeConstructor constructor = ComposeNodeConstants.constructor;
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node in this slot is reused and its properties are updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
                    ComposerUtils.updateNode(composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeConstants.setLocalMap;
                    ComposerUtils.updateNode(composer, localMap, setLocalMap);
                    Integer keyHash = hashCode;
                    ComposeNodeSetter setKeyHash = ComposeNodeConstants.setKeyHash;
                    ComposerUtils.updateNode(composer, keyHash, setKeyHash);
                    NodeUpdateKey applyKeyHash = ComposeNodeConstants.applyKeyHash;
                    ComposerUtils.applyUpdate(composer, applyKeyHash);
                    ComposeNodeSetter setModifier = ComposeNodeConstants.setModifier;
                    ComposerUtils.updateNode(composer, columnModifier, setModifier);
                    Callback3 header = this.header;
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    // Both branches open a group with its own key, and the shared endGroup that
                    // follows closes it. The header runs inside the column scope with flags 6.
                    if (header == null) {
                        composerImpl.startReplaceGroup(-386124461);
                    } else {
                        composerImpl.startReplaceGroup(1927207022);
                        header.invoke(columnScope, composer, integer);
                    }
                    composerImpl.endGroup(false);
                    // The divider sits between the header and the content and is rendered with a
                    // null modifier and zero flags.
                    if (this.showDivider) {
                        composerImpl.startReplaceGroup(-386066118);
                        Dividers.SectionDivider(null, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-385998848);
                        composerImpl.endGroup(false);
                    }
                    // Content box fills the remaining height of the column.
                    Modifier contentModifier = columnScope.weight(modifierCompanion, false);
                    // The content box and the actions box both place children at top start and
                    // reuse the node setters set up for the column.
                    BoxAlignment topStart = Alignments.topStart;
                    MeasurePolicy contentPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                    int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap contentLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializedContent = ModifierMaterializer.materialize(composer, contentModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.updateNode(composer, contentPolicy, setMeasurePolicy);
                    ComposerUtils.updateNode(composer, contentLocalMap, setLocalMap);
                    NodeKeyHashHelper.updateKeyHash(contentHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUtils.updateNode(composer, materializedContent, setModifier);
                    // The content runs inside the box node with the column scope and flags 6, and
                    // endGroup(true) then closes that box node.
                    this.content.invoke(columnScope, composer, integer);
                    composerImpl.endGroup(true);
                    composerImpl.startReplaceGroup(-385406624);
                    composerImpl.endGroup(false);
                    // Actions box aligned to the end of the column.
                    Modifier alignedModifier = columnScope.align(modifierCompanion, Alignments.end);
                    Spacing spacing = this.spacing;
                    // The box size comes from spacing.footerHeight() and is applied after the end
                    // alignment.
                    Modifier actionsModifier = SizeModifiers.size(alignedModifier, spacing.footerHeight());
                    MeasurePolicy actionsPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                    int actionsHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap actionsLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier materializedActions = ModifierMaterializer.materialize(composer, actionsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.updateNode(composer, actionsPolicy, setMeasurePolicy);
                    ComposerUtils.updateNode(composer, actionsLocalMap, setLocalMap);
                    NodeKeyHashHelper.updateKeyHash(actionsHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUtils.updateNode(composer, materializedActions, setModifier);
                    // footerPadding is passed as both of the first two arguments. The actions and
                    // actionContent are wrapped in a PickerContentLambda of type 4, remembered
                    // under key 356424238, and 384 is the changed flag value.
                    DatePickerDialogKt.ActionsContent(spacing.footerPadding(), spacing.footerPadding(), RememberUtils.rememberComposableLambda(356424238, new PickerContentLambda(this.actions, this.actionContent, 4), composer), composer, 384);
                    // The first endGroup(true) closes the actions box, and the second closes the
                    // column node opened above.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    // Reached when shouldExecute returns false; the previously composed column and
                    // its children stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
