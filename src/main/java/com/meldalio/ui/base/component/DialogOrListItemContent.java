/*
 * Captures the arguments of one of four composables, a dialog, a list item and two top app bars,
 * so the call can be replayed with a new Composer. Three constructors fill the same fields. One
 * fixes kind 1, one fixes kind 3, and a general one takes kind and untyped Object and Function
 * values from the caller. invoke switches on kind, casts the shared fields back to the types that
 * kind expects, and calls the matching function. Kinds 0 to 2 reach restart functions that also
 * get the incoming int; the default branch calls JelloTopAppBar itself with adjusted flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import callback.ComponentTheme;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import icon.IconData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ContentInsets;

import picker.TopBarBehavior;


import app.ui.support.TypographyHolder;

import app.ui.theme2.ChromeState;

import app.compose3.JelloTopAppBarKt;
import app.compose3.TopBarState;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda for the dialog (kind 0), list item (kind 1) and top app bars (kinds 2 and 3).
public final class DialogOrListItemContent implements Function2 {
    /**
     * Kinds 0 and 2 can only come from the general constructor; any value above 2 lands in the
     * JelloTopAppBar branch.
     */
    public final int kind;
    /**
     * The four Object fields and thirdContent change type by kind. decorationArgument holds
     * typography for kind 0, an icon for 1, a background for 2 and a ChromeState for 3.
     * appearanceArgument holds a ComponentTheme, a background, or a TopBarBehavior for kinds 2 and
     * 3. primaryArgument holds onDismiss, onClick, a MeldaLioTopAppBarType or a TopBarState.
     */
    public final Object decorationArgument;
    public final Modifier modifier;
    public final Object appearanceArgument;
    public final Object primaryArgument;
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * The type is Function rather than Function2 because kinds 2 and 3 store a Function3 of
     * actions here. Kinds 0 and 1 cast it back to Function2.
     */
    public final Function thirdContent;
    /**
     * Holds the fourth Function2 slot for kinds 0 and 1 and a ContentInsets for kinds 2 and 3.
     */
    public final Object extraArgument;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 1 and maps the list item's arguments in call order: fourthContent goes to
     * extraArgument, where invoke's case 1 casts it back to Function2.
     */
    public DialogOrListItemContent(IconData icon, Modifier modifier, MeldaLioComponentBackground background,
            Function0 onClick, Function2 firstContent, Function2 secondContent, Function2 thirdContent,
            Function2 fourthContent, int changed, int defaults) {
        kind = 1;
        this.decorationArgument = icon;
        this.modifier = modifier;
        this.appearanceArgument = background;
        this.primaryArgument = onClick;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.extraArgument = fourthContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Function0 onDismiss = (Function0) this.primaryArgument;
                    // Narrows thirdContent to Function2 for the dialog; a stored value that is not
                    // a Function2 makes this cast throw ClassCastException.
                    Function2 third = (Function2) this.thirdContent;
                    Function2 fourth = (Function2) this.extraArgument;
                    TypographyHolder typography = (TypographyHolder) this.decorationArgument;
                    ComponentTheme theme = (ComponentTheme) this.appearanceArgument;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // typography and theme come last among the value arguments here, although they
                    // are the decoration and appearance fields; the order follows dialogRestart's
                    // parameters.
                    return MeldaLioDialogKt.dialogRestart(onDismiss, modifier, firstContent, secondContent, third, fourth,
                            typography, theme, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    IconData icon = (IconData) this.decorationArgument;
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.appearanceArgument;
                    Function0 onClick = (Function0) this.primaryArgument;
                    Function2 third = (Function2) this.thirdContent;
                    Function2 fourth = (Function2) this.extraArgument;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioListItemKt.listItemRestart(icon, modifier, background, onClick, firstContent,
                            secondContent, third, fourth, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    // Kind 2 reads the bar type from primaryArgument and the background from
                    // decorationArgument, the reverse of kind 1, where the background sits in
                    // appearanceArgument.
                    MeldaLioTopAppBarType type = (MeldaLioTopAppBarType) this.primaryArgument;
                    Function3 actions = (Function3) this.thirdContent;
                    ContentInsets insets = (ContentInsets) this.extraArgument;
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.decorationArgument;
                    TopBarBehavior behavior = (TopBarBehavior) this.appearanceArgument;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // firstContent and secondContent are passed as the two leading slots, and
                    // actions, the Function3, comes third.
                    return MeldaLioTopAppBarKt.topAppBarRestart(type, modifier, firstContent, secondContent, actions,
                            insets, background, behavior, changed, defaults, composer, intValue);
                }
            default:
                {
                    // Default branch: the TopBarState sits in primaryArgument, where the other
                    // kinds keep their callback or bar type.
                    TopBarState state = (TopBarState) this.primaryArgument;
                    Function3 actions = (Function3) this.thirdContent;
                    ContentInsets insets = (ContentInsets) this.extraArgument;
                    ChromeState chrome = (ChromeState) this.decorationArgument;
                    TopBarBehavior behavior = (TopBarBehavior) this.appearanceArgument;
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 before updateChangedFlags, so a stored changed of 10 becomes 11;
                    // changedObject is ignored in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // firstContent is the first argument here, ahead of state, unlike
                    // topAppBarRestart, where the type comes first and firstContent third.
                    JelloTopAppBarKt.JelloTopAppBar(firstContent, state, modifier, secondContent, actions, insets,
                            chrome, behavior, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller supplies kind and the untyped arguments, and nothing ties them together. Each
     * Object field must hold what invoke's branch for that kind casts it to, or invoke throws
     * ClassCastException.
     */
    public DialogOrListItemContent(Object primaryArgument, Modifier modifier, Function2 firstContent,
            Function2 secondContent, Function thirdContent, Object extraArgument, Object decorationArgument,
            Object appearanceArgument, int changed, int defaults, int kind) {
        this.kind = kind;
        this.primaryArgument = primaryArgument;
        this.modifier = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.extraArgument = extraArgument;
        this.decorationArgument = decorationArgument;
        this.appearanceArgument = appearanceArgument;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 3 and takes the arguments in JelloTopAppBar's own order, firstContent before
     * state, storing each in the field the default branch reads.
     */
    public DialogOrListItemContent(Function2 firstContent, TopBarState state, Modifier modifier, Function2 secondContent,
            Function3 actions, ContentInsets insets, ChromeState chrome, TopBarBehavior behavior, int changed,
            int defaults) {
        kind = 3;
        this.firstContent = firstContent;
        this.primaryArgument = state;
        this.modifier = modifier;
        this.secondContent = secondContent;
        this.thirdContent = actions;
        this.extraArgument = insets;
        this.decorationArgument = chrome;
        this.appearanceArgument = behavior;
        this.changed = changed;
        this.defaults = defaults;
    }
}
