/*
 * Adapts four-argument callbacks to ComponentTheme around a Callback3, choosing behavior by kind.
 * Kind 0 forwards a pager scope, page, composer and flags to AgpOnboardingViewKt.pagerPageContent.
 * Any other kind records whether the scope changed, then runs or skips the wrapped callback.
 */
package com.meldalio.logbook.feature.agponboarding;

import androidx.compose.runtime.Composer;

import functions.Callback3;
import functions.ComponentTheme;

import kotlin.Unit;

import pager.PreviewLambda;

import androidx.compose.runtime.ComposerImpl;

import scope.ScopeInfo;

public final class AgpOnboardingLambda4Wrapper implements ComponentTheme {
    public final Callback3 content;
    public final int kind;

    /**
     * Unlike the other wrappers, the callback comes first and the kind second.
     */
    public AgpOnboardingLambda4Wrapper(Callback3 callback, int i) {
        this.kind = i;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    PreviewLambda pagerScope = (PreviewLambda) o;
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    return AgpOnboardingViewKt.pagerPageContent(content, pagerScope, page, composer, changed);
                }
            default:
                {
                    ScopeInfo scope = (ScopeInfo) o;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    // Marks whether the scope argument changed since the last composition
                    if ((changed & 6) == 0) {
                        // After this line one bit of 6 is always set. For example, changed = 0
                        // becomes 4 when the composer reports the scope as changed, and 2
                        // otherwise.
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, (changed & 0x83) != 130)) {
                        // Only the bits in 0xe reach the callback, so changed = 0x85 is passed on
                        // as 4. The argument o1 is never read in this branch.
                        content.invoke(scope, composer, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
