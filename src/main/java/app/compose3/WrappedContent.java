/*
 * Runs a held composable content lambda, either directly or handed to another composable such as
 * AlertContent, a list item header, a text style provider, a container or picker content,
 * depending on an int kind. Every branch first looks at the changed bits and the composer's
 * skipping state, and only when both allow it does it skip to the group end instead of running
 * content. The two-argument constructor takes kind from the caller, the nine-argument one sets 3
 * and the one-argument one sets 5.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;

import app.compose6.JelloComponents;

import app.theme2.ThemeLocals;

import app.timepicker.PickerContent;

import app.ui.composables.ComposableLambda;
import app.ui.composables.ListItems;

import app.ui.jellotext.JelloTextKt;

import app.ui.theme2.ButtonSize;

import app.util2.AlertContent;

import app.picker.qb_2;
import app.picker.s9_2;

import app.dispatch6.b3_2;
import app.dispatch6.w_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.x_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class WrappedContent implements Function2 {
    /**
     * Kinds 0 to 8 select named branches in invoke; any other value reaches the default branch,
     * which hands content to PickerContent.
     */
    public WrappedContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Fixes kind at 3 and keeps content for that branch of invoke.
     */
    public WrappedContent(String text, s9_2 colors, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, TextStyle textStyle, Function2 content, boolean singleLine, x_2 value) {
        this.kind = 3;
        this.content = content;
    }

    /**
     * Fixes kind at 5, so invoke places content in a ListItemHeader.
     */
    public WrappedContent(Function2 content) {
        this.kind = 5;
        ButtonSize size = ButtonSize.XS;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The test is the negation of the skip rule. Content runs when the low two changed
                // bits differ from 2 or the composer is not skipping. For example, changed = 2
                // while skipping goes to skipToGroupEnd, and changed = 0 always runs content.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The wrapped lambda receives 0 as its own changed value.
                    content.invoke(composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 1:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    AlertContent.Content(content, composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 2:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    AlertContent.Content(content, composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 3:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // A0 with a fixed key and then v(false) are both called before content runs,
                    // in this order.
                    composerImpl.A0(508879641);
                    composerImpl.v(false);
                    content.invoke(composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 4:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    content.invoke(composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 5:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ButtonSize size = ButtonSize.XS;
                    // Content is the first argument to ListItemHeader. A second lambda, built by
                    // r1.k.d from key -265346361 and ComposableLambda(5), is passed beside it, and
                    // 48 is the changed value for that call.
                    ListItems.ListItemHeader(content, r1.k.d(-265346361, new ComposableLambda(5), composer2), composer2, 48);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 6:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    w_2 defaultTextStyle = JelloTextKt.defaultTextStyle;
                    b3_2 typographyLocal = ThemeLocals.localTypography;
                    // The value read through the localTypography key is cast to qb_2, and its k
                    // field feeds defaultTextStyle.a below.
                    qb_2 typography = (qb_2) ((ComposerImpl) composer2).m(typographyLocal);
                    // Content runs inside CompositionLocalProvider with the value built from
                    // typography.k, and 8 is passed as its changed value.
                    CompositionLocalKt.CompositionLocalProvider(defaultTextStyle.a(typography.k), content, composer2, 8);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 7:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    content.invoke(composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            case 8:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Container gets 0L and null for its first two arguments and this.content
                    // third; the trailing 0 and 3 are passed unchanged.
                    JelloComponents.Container(0L, null, this.content, composer2, 0, 3);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            // Kind 9, and any value below 0 or above 8, ends here.
            default:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    PickerContent.Content(content, composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The composable given at construction. Every branch either invokes it or passes it to another
     * composable.
     */
    public final Function2 content;
    /**
     * Chosen at construction and never reassigned; it selects the branch in invoke.
     */
    public final int kind;
}
