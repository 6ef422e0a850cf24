/*
 * Four-argument dialog content callback. It forwards the scope, padding, Composer and Integer it
 * receives, plus a stored MutableState, to one of two dialog bodies in
 * QueryModifiedSinceFilterViewKt.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.ui.base.component.MeldaLioDialogContentScope;

import cv.q_2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;

/**
 * obj must be a MeldaLioDialogContentScope, obj2 a PaddingValues, obj3 a Composer and obj4 an Integer; any
 * other type throws before content is drawn.
 */
public final class FilterDialogLambda implements q_2 {
    public final MutableState modifier;
    /**
     * 0 selects the change index input content; every other value selects the text input content.
     */
    public final int selector;

    public FilterDialogLambda(MutableState mutableState, int i) {
        this.selector = i;
        this.modifier = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MeldaLioDialogContentScope scope = (MeldaLioDialogContentScope) obj;
        PaddingValues padding = (PaddingValues) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        MutableState mutableState = this.modifier;

        switch (this.selector) {
            case 0:
                // The MutableState goes first, ahead of the scope and padding, matching both
                // content functions' parameter order.
                return QueryModifiedSinceFilterViewKt.changeIndexInputDialogContent(mutableState, scope, padding, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.textInputDialogContent(mutableState, scope, padding, composer, intValue);
        }
    }
}
