/*
 * Holds two composable lambdas behind one Func3, picked by kind. Kind 0 builds a modifier whose
 * position animates toward a derived offset, and kind 1 forwards a date and composer to a
 * date-content helper. Kind 0 stores four values in the composer's remembered slots in a fixed
 * order (derived state, animator, effect, reader), and every recomposition must read the slots in
 * that same order. The constructors set kind by parameter order: (Func0, Func1) gives 0 and
 * (Func1, Func0) gives 1.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import animation.AnimatedState;
import animation.OffsetAnimator;
import animation.ValueConverter;

import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;

import functions.Func0;
import functions.Func1;
import functions.Func3;

import geometry.OffsetValue;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.EmptyMarker;
import runtime.RuntimeSupport;
import runtime.SlotComposer;
import runtime.Slots;
import runtime.ValueState;

public final class ModifierLambda implements Func3 {
    public final int kind;
    public final Func0 onStart;
    public final Func1 onDone;

    public ModifierLambda(Func0 onStart, Func1 onDone) {
        this.kind = 0;
        this.onStart = onStart;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object2;
                    SlotComposer slotComposer = (SlotComposer) composer;
                    // The group wraps the remembered slots so each recomposition reads them back
                    // in the same positions; endGroup closes it before returning.
                    slotComposer.startGroup(759876635);
                    Object stateSlot = slotComposer.rememberedValue();
                    EmptyMarker empty = Slots.EMPTY;
                    // A slot holding the empty marker means first composition. The derived state
                    // is created from onStart once and then reused.
                    if (stateSlot == empty) {
                        stateSlot = RuntimeSupport.derivedStateOf(this.onStart);
                        slotComposer.updateRememberedValue(stateSlot);
                    }
                    ValueState positionState = (ValueState) stateSlot;
                    Object animatorSlot = slotComposer.rememberedValue();
                    if (animatorSlot == empty) {
                        // The animator starts at the derived offset current at first composition
                        // and uses the shared converter and visibility threshold.
                        long initial = ((OffsetValue) positionState.getValue()).packed;
                        OffsetValue initialValue = new OffsetValue(initial);
                        ValueConverter converter = HandleAnimation.CONVERTER;
                        long threshold = HandleAnimation.VISIBILITY_THRESHOLD;
                        OffsetValue thresholdValue = new OffsetValue(threshold);
                        animatorSlot = new OffsetAnimator(initialValue, converter, thresholdValue, 8);
                        slotComposer.updateRememberedValue(animatorSlot);
                    }
                    OffsetAnimator animator = (OffsetAnimator) animatorSlot;
                    Unit unit = Unit.INSTANCE;
                    boolean animatorChanged = slotComposer.changedInstance(animator);
                    Object effectSlot = slotComposer.rememberedValue();
                    // The effect that links the derived state to the animator is rebuilt when the
                    // animator instance changes or no effect is remembered yet.
                    if (animatorChanged || effectSlot == empty) {
                        effectSlot = new androidx.lifecycle.v0_2(positionState, animator, null, 5);
                        slotComposer.updateRememberedValue(effectSlot);
                    }
                    RuntimeSupport.launchedEffect(slotComposer, unit, (Function2) effectSlot);
                    AnimatedState animatedState = animator.state;
                    boolean stateChanged = slotComposer.changed(animatedState);
                    Object readerSlot = slotComposer.rememberedValue();
                    // The reader is recreated when the animated state object changes, so it always
                    // reads from the animator currently in use.
                    if (stateChanged || readerSlot == empty) {
                        readerSlot = new AnimatedValueLambda(animatedState, 0);
                        slotComposer.updateRememberedValue(readerSlot);
                    }
                    Func0 valueReader = (Func0) readerSlot;
                    // onDone receives a reader function, not a value, so the modifier gets the
                    // animated offset only when it calls the reader.
                    Modifier modifier = (Modifier) this.onDone.invoke(valueReader);
                    slotComposer.endGroup(false);
                    return modifier;
                }
            default:
                {
                    LocalDate date = (LocalDate) object;
                    Composer composer = (Composer) object2;
                    // The changed bitmask goes to the helper unchanged.
                    int changed = (Integer) object3;
                    return CustomTimeSpanPickerDialogKt.dateContent(this.onDone, this.onStart, date, composer, changed);
                }
        }
    }

    public ModifierLambda(Func1 onDone, Func0 onStart) {
        this.kind = 1;
        this.onDone = onDone;
        this.onStart = onStart;
    }
}
