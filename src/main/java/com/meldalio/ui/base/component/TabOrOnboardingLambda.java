/*
 * Replays one of three composables later as a two-argument content function, with composer and
 * changed supplied at invoke: a tab row entry, an onboarding page, or an ab_2.n call. Each of the
 * three constructors fixes lambdaId itself and stores subject and content with exactly the types
 * its branch later casts back, so an instance only takes the branch matching how it was built.
 * index, modifier, flags and changed are shared by all three and forwarded alongside the cast
 * values.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.components.onboarding.internal.OnboardingContent;
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewKt;

import app.feature.support.ab_2;
import app.feature.support.ba_2;
import app.feature.support.db_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabOrOnboardingLambda implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final int index;
    /**
     * Stored as Object because its type follows lambdaId: MeldaLioTabRowType for 0, h3.h_2 for 1,
     * db_2 otherwise. content likewise holds a Function2, an OnboardingContent or a ba_2.
     */
    public final Object subject;
    public final int flags;
    public final Object content;
    /**
     * The captured changed word, separate from the changed argument of invoke. The first two
     * branches pass both; the third passes only this one, after updating it.
     */
    public final int changed;

    /**
     * Builds the ab_2.n variant. lambdaId is fixed to 2, which falls to the default branch.
     */
    public TabOrOnboardingLambda(int index, int flags, int changed, Modifier modifier, ba_2 content, db_2 subject) {
        lambdaId = 2;
        this.modifier = modifier;
        this.index = index;
        this.subject = subject;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (lambdaId) {
            case 0:
                {
                    // These casts match the types the id-0 constructor accepts, so they do not
                    // throw for instances it built. A null subject or content passes through as
                    // null.
                    MeldaLioTabRowType type = (MeldaLioTabRowType) this.subject;
                    Function2 slot = (Function2) this.content;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MeldaLioTabKt.tabRowContent(index, this.modifier, type, slot, flags, changed, composer,
                            intValue);
                }
            case 1:
                {
                    h3.h_2 pageSubject = (h3.h_2) this.subject;
                    OnboardingContent onboardingContent = (OnboardingContent) this.content;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The onboarding target takes subject and content before index and modifier,
                    // an order different from the tab row call.
                    return OnboardingPageViewKt.onboardingPageContent(pageSubject, onboardingContent, index,
                            this.modifier, flags, changed, composer, intValue);
                }
            default:
                {
                    db_2 subject = (db_2) this.subject;
                    ba_2 content = (ba_2) this.content;
                    // This branch never reads changedArg, so a null or non-Integer changed
                    // argument does not throw here.
                    Composer composer = (Composer) composerArg;
                    // forces the lowest changed bit so the restarted group recomposes
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Argument order differs from the field declarations: index, flags, the
                    // updated changed word, composer, then modifier, content and subject.
                    ab_2.n(index, flags, updatedChanged, composer, this.modifier, content, subject);
                    // This branch returns Unit.INSTANCE directly instead of a target's return
                    // value.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Tab row variant: lambdaId is fixed to 0, and content holds the slot function handed to
     * tabRowContent.
     */
    public TabOrOnboardingLambda(int index, Modifier modifier, MeldaLioTabRowType subject, Function2 content, int flags,
            int changed) {
        lambdaId = 0;
        this.index = index;
        this.modifier = modifier;
        this.subject = subject;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Onboarding variant: lambdaId is fixed to 1, and content holds the OnboardingContent.
     */
    public TabOrOnboardingLambda(h3.h_2 subject, OnboardingContent content, int index, Modifier modifier, int flags,
            int changed) {
        lambdaId = 1;
        this.subject = subject;
        this.content = content;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }
}
