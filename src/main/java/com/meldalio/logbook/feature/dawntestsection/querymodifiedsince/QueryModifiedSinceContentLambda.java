/*
 * Supplies four three-argument composable content blocks chosen by kind, all sharing one text
 * value. Kinds 0 and 1 pass the text, the scope and the Composer with its change flags to row and
 * list-item content helpers. Kind 2 and every other kind wrap the text in a SupportCard, first
 * working out whether the card scope changed so the composer can skip the block when nothing needs
 * redrawing.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileComposableRenderer;

import components.SupportCard;
import components.SupportCardState;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import layout.ColumnScopeContent;

import list.ContentScope;

import runtime.ComposerInstance;

public final class QueryModifiedSinceContentLambda implements Function3 {
    public final int kind;
    public final String text;

    public QueryModifiedSinceContentLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int intValue;
        ColumnScopeContent it;
        ContentScope it2;
        int intValue2;
        SupportCardState scope;
        int i;
        switch (this.kind) {
            case 0: {
                it = (ColumnScopeContent) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                String str = this.text;
                return QueryModifiedSinceViewKt.textRowContent(str, it, composer, intValue);
            }
            case 1: {
                it2 = (ContentScope) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                String str = this.text;
                return QueryModifiedSinceViewKt.textItemContent(str, it2, composer, intValue);
            }
            case 2:
                scope = (SupportCardState) obj;
                Composer composer2 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                // Bits under mask 6 hold the scope's known change state; when both are clear the
                // state is unknown, so the composer is asked, with bit 8 choosing an identity
                // check over an equality check, and the answer is stored as 4 for changed or 2 for
                // unchanged. Example: flags 0 with a changed scope become 4.
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) == 0) {
                        if (((ComposerInstance) composer2).isChanged(scope)) {
                            i = 4;
                        } else {
                            i = 2;
                        }
                    } else {
                        if (((ComposerInstance) composer2).isInstanceChanged(scope)) {
                            i = 4;
                        } else {
                            i = 2;
                        }
                    }
                    intValue2 |= i;
                }
                // The second argument is false only when the bits under mask 19 read exactly 18:
                // flags 16 with an unchanged scope give 18, while flags 16 with a changed scope
                // give 20. When shouldRender returns false the group is skipped rather than
                // rendered.
                if (((ComposerInstance) composer2).shouldRender(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Only the scope's change bits (mask 14) are forwarded to render, joined with
                    // a fixed flag constant; the inner renderer gets this text and kind 17.
                    SupportCard.render(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.create(1905952188, new AlarmProfileComposableRenderer(this.text, 17), composer2), composer2, (intValue2 & 14) | 805306368);
                } else {
                    ((ComposerInstance) composer2).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                scope = (SupportCardState) obj;
                Composer composer3 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) == 0) {
                        if (((ComposerInstance) composer3).isChanged(scope)) {
                            i = 4;
                        } else {
                            i = 2;
                        }
                    } else {
                        if (((ComposerInstance) composer3).isInstanceChanged(scope)) {
                            i = 4;
                        } else {
                            i = 2;
                        }
                    }
                    intValue2 |= i;
                }
                if (((ComposerInstance) composer3).shouldRender(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Same steps as kind 2, differing only in the composable key and the kind 18
                    // given to the inner renderer.
                    SupportCard.render(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdas.create(435848468, new AlarmProfileComposableRenderer(this.text, 18), composer3), composer3, (intValue2 & 14) | 805306368);
                } else {
                    ((ComposerInstance) composer3).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
