/*
 * Captures the arguments of either a scaffold or a Dialog call so either can be replayed with a
 * new Composer: a modifier, four Function2 slots, a Function3 content and flag ints. Each
 * constructor fixes kind and puts its three kind-specific values into the shared Object fields.
 * invoke casts those fields back by kind. Kind 0 calls scaffoldRestart with the incoming int. Kind
 * 1 calls JelloComponents.Dialog directly after adjusting the stored flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import components.DialogArrangement;
import app.compose6.JelloComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ContentInsets;


import app.ui.support.TypographyHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda for the scaffold (kind 0) and the dialog (kind 1).
public final class ScaffoldOrContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    /**
     * Holds a MeldaLioFabPosition for kind 0 and the Function0 dismiss handler for kind 1.
     */
    public final Object fabPositionOrDismiss;
    /**
     * Holds ContentInsets for kind 0 and a DialogArrangement for kind 1.
     */
    public final Object insetsOrArrangement;
    /**
     * Holds a MeldaLioComponentBackground for kind 0 and a TypographyHolder for kind 1. Like the
     * two fields above, invoke casts it by kind, so the pairing set by each constructor must stay
     * intact.
     */
    public final Object backgroundOrTypography;
    /**
     * The one Function3 slot, passed after the kind-specific values in both targets.
     */
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ScaffoldOrContent(Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot,
            Function2 fourthSlot, MeldaLioFabPosition fabPosition, ContentInsets insets,
            MeldaLioComponentBackground background, Function3 content, int changed, int defaults) {
        kind = 0;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fabPositionOrDismiss = fabPosition;
        this.insetsOrArrangement = insets;
        this.backgroundOrTypography = background;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    MeldaLioFabPosition fabPosition = (MeldaLioFabPosition) this.fabPositionOrDismiss;
                    ContentInsets insets = (ContentInsets) this.insetsOrArrangement;
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.backgroundOrTypography;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The four slots keep their stored order in both branches, so firstSlot is the
                    // first Function2 argument after modifier.
                    return MeldaLioScaffoldKt.scaffoldRestart(modifier, this.firstSlot, secondSlot, thirdSlot, fourthSlot,
                            fabPosition, insets, background, content, changed, defaults, composer, intValue);
                }
            default:
                {
                    Function0 onDismiss = (Function0) this.fabPositionOrDismiss;
                    DialogArrangement arrangement = (DialogArrangement) this.insetsOrArrangement;
                    TypographyHolder typography = (TypographyHolder) this.backgroundOrTypography;
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 before updateChangedFlags, so changed 12 becomes 13;
                    // changedObject is not read in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // onDismiss goes first here, before modifier, whereas the scaffold branch
                    // starts with modifier.
                    JelloComponents.Dialog(onDismiss, modifier, this.firstSlot, secondSlot, thirdSlot, fourthSlot,
                            arrangement, typography, content, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1 and routes onDismiss, arrangement and typography into the three shared Object
     * fields that the default branch reads.
     */
    public ScaffoldOrContent(Function0 onDismiss, Modifier modifier, Function2 firstSlot, Function2 secondSlot,
            Function2 thirdSlot, Function2 fourthSlot, DialogArrangement arrangement, TypographyHolder typography,
            Function3 content, int changed, int defaults) {
        kind = 1;
        this.fabPositionOrDismiss = onDismiss;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.insetsOrArrangement = arrangement;
        this.backgroundOrTypography = typography;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
