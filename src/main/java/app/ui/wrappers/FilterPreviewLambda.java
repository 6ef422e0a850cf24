/*
 * Composable callback shared by two wrappers with the same signature: a filter group body and a
 * window insets preview. Each receives the stored modifier, content and two flag ints, plus the
 * Composer and Integer of the call.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreviewKt;

import kotlin.jvm.functions.Function2;

public final class FilterPreviewLambda implements Function2 {
    public final Function2 content;
    public final int flagsOne;
    public final int flagsTwo;
    public final Modifier modifier;
    public final int selector;

    /**
     * Parameters arrive as modifier, content, flags, then selector; the selector is stored first
     * but read only in invoke.
     */
    public FilterPreviewLambda(Modifier modifier, Function2 content, int flagsOne, int flagsTwo, int i) {
        this.selector = i;
        this.modifier = modifier;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 renders filterGroupBody; every other value renders windowInsetsPreview with
        // identical arguments.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return QueryModifiedSinceFilterViewKt.filterGroupBody(this.modifier, this.content, this.flagsOne, this.flagsTwo, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return MeldaLioWindowInsetsPreviewKt.windowInsetsPreview(this.modifier, this.content, this.flagsOne, this.flagsTwo, composer2, intValue2);
        }
    }
}
