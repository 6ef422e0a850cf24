/*
 * Stores every argument of a text composable at construction and supplies them again when invoked
 * with only a composer and changed value. The two branches treat flags differently. The first
 * forwards changed, changed1 and defaults untouched, plus the changed value from invoke. The
 * second recomputes both changed words through updateChangedFlags, ignores the changed value from
 * invoke, and returns Unit itself.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.style.k;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Content lambda that replays the text composable with the captured arguments. Id 0 goes to
 * meldaLioTextContent and every other id goes to wr.c_2.b.
 */
public final class TextLambda implements Function2 {
    public final int lambdaId;
    public final String text;
    public final Modifier modifier;
    /**
     * Packed colour as a long; forwarded without being decoded here.
     */
    public final long color;
    public final s3.l_2 textDecoration;
    public final k textAlign;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final h3.n0_2 style;
    public final int changed;
    /**
     * Second changed word. It is forwarded raw for id 0, and for other ids it goes through
     * updateChangedFlags without the low-bit change applied to changed.
     */
    public final int changed1;
    public final int defaults;

    public TextLambda(String text, Modifier modifier, long color, s3.l_2 textDecoration, k textAlign, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, h3.n0_2 style, int changed,
            int changed1, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Only this branch unboxes changedArg, so a null changed argument throws
                    // NullPointerException for id 0 and is ignored for every other id.
                    int intValue = (Integer) changedArg;
                    return MeldaLioTextKt.meldaLioTextContent(text, this.modifier, color, textDecoration, textAlign,
                            overflow, softWrap, maxLines, minLines, onTextLayout, style, changed, changed1,
                            this.defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // forces the lowest changed bit so the restarted group recomposes
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Argument order puts composer before the three flag words, whereas
                    // meldaLioTextContent takes the flags first and composer near the end.
                    wr.c_2.b(text, this.modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines,
                            minLines, onTextLayout, style, composer, updatedChanged, updatedChanged1, this.defaults);
                    // Returns Unit.INSTANCE directly rather than passing back a value from
                    // wr.c_2.b.
                    return Unit.INSTANCE;
                }
        }
    }
}
