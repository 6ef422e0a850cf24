/*
 * Two composable callbacks bound to one QueryModifiedSinceScreen: after casting the Composer and
 * unboxing the change flags, kind 0 renders the screen's content and any other kind its root, both
 * through static methods that take the screen as their first argument.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class QueryModifiedSinceScreenLambda implements Function2 {
    public final int kind;
    public final QueryModifiedSinceScreen screen;

    public QueryModifiedSinceScreenLambda(QueryModifiedSinceScreen queryModifiedSinceScreen, int i) {
        this.kind = i;
        this.screen = queryModifiedSinceScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        QueryModifiedSinceScreen queryModifiedSinceScreen = this.screen;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceScreen.renderContent(queryModifiedSinceScreen, (Composer) obj, intValue);
            default:
                return QueryModifiedSinceScreen.renderRoot(queryModifiedSinceScreen, (Composer) obj, intValue);
        }
    }
}
