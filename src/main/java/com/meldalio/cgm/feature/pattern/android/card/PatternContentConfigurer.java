/*
 * Packs up to three captured objects, an int and a mode selector into one Function1, so several
 * card-content builders and one layout placement step share a single callback class. invoke
 * switches on mode and casts the stored objects back to the types its target expects. It then
 * passes them, with the builder or scope it receives, to a static helper on
 * DefaultPatternCardFactory or DefaultCalibrationStateCardContentProvider. Only mode 1 does its
 * own work, placing a Placeable from values read off a layout modifier. If the constructor used
 * does not match the stored mode, the error appears as a ClassCastException inside invoke, not at
 * construction.
 */
package com.meldalio.cgm.feature.pattern.android.card;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;
import com.meldalio.ui.components.cards.builder.content.widgetbody.DescriptiveWidgetItemBuilder;

import kotlin.jvm.functions.Function1;

import app.flow.n2_2;

import d2.c_2;

import kotlin.Unit;

import m3.e0_2;

import q0.g1_2;
import q0.i0_2;
import q0.k1_2;
import q0.l0_2;

import u2.l1_2;
import androidx.compose.ui.layout.Placeable;
import u2.t_2;
import u2.x0_2;

import ui.jello2.m_2;

public final class PatternContentConfigurer implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    /**
     * Always sets mode 1, so this constructor can reach only the layout branch of invoke. index is
     * later passed to position.a.
     */
    public PatternContentConfigurer(i0_2 layoutModifier, x0_2 measureScope, Placeable placeable, int i) {
        this.mode = 1;
        this.first = layoutModifier;
        this.second = measureScope;
        this.third = placeable;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DefaultPatternCardFactory.configureDescriptiveWidgetContent$lambda$2$lambda$1$lambda$0((CharSequence) this.first, (Integer) this.second, this.index, (Integer) this.third, (DescriptiveWidgetItemBuilder) obj);
            case 1: {
                i0_2 layoutModifier = (i0_2) this.first;
                t_2 measureScope = (x0_2) this.second;
                Placeable placeable = (Placeable) this.third;
                l1_2 placementScope = (l1_2) obj;
                // Reads the modifier's b, a and c fields and calls its d function, whose result
                // may be null. In that case null is passed where layoutResult.a would go, rather
                // than failing here.
                int offset = layoutModifier.b;
                g1_2 position = layoutModifier.a;
                e0_2 transformed = layoutModifier.c;
                k1_2 layoutResult = (k1_2) layoutModifier.d.invoke();
                // The boolean argument is true only when the measure scope's layout direction
                // equals m_2.Rtl. placeable.a is passed both here and to position.a below.
                c_2 rect = l0_2.i(placementScope, offset, transformed, layoutResult != null ? layoutResult.a : null, measureScope.getLayoutDirection() == m_2.Rtl, placeable.a);
                // Runs before the placement call, which then reads position.a.j(). The offset is
                // negated and rounded with Math.round, so 12.6 gives -13 and 12.5 gives -12
                // because halves round toward positive infinity. The vertical offset stays 0.
                position.a(n2_2.Horizontal, rect, this.index, placeable.a);
                // shift the placeable horizontally by the current scroll offset
                l1_2.p(placementScope, placeable, Math.round(-position.a.j()), 0);
                return Unit.INSTANCE;
            }
            case 2:
                return DefaultCalibrationStateCardContentProvider.getContentFinalCalibrationAvailableAt$lambda$0((String) this.first, (String) this.second, this.index, (String) this.third, (CardContentBuilder) obj);
            case 3:
                return DefaultCalibrationStateCardContentProvider.getContentFinalCalibrationRecommended$lambda$1((String) this.first, this.index, (DefaultCalibrationStateCardContentProvider) this.second, (CgmId) this.third, (CardContentBuilder) obj);
            // Reached for mode 4 and for any other value not listed above.
            default:
                return DefaultCalibrationStateCardContentProvider.getContentCalibrationAvailableAt$lambda$2((String) this.first, this.index, (String) this.second, (DefaultCalibrationStateCardContentProvider) this.third, (CardContentBuilder) obj);
        }
    }

    /**
     * Mode is the last argument. The String goes into first, obj into second, obj2 into third, and
     * i into index.
     */
    public PatternContentConfigurer(String str, int i, Object obj, Object obj2, int i2) {
        this.mode = i2;
        this.first = str;
        this.index = i;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Java prefers the String overload whenever the first argument is statically a String. Both
     * overloads fill the fields the same way, so the choice does not change what invoke sees.
     */
    public PatternContentConfigurer(CharSequence charSequence, Object obj, int i, Object obj2, int i2) {
        this.mode = i2;
        this.first = charSequence;
        this.second = obj;
        this.index = i;
        this.third = obj2;
    }
}
