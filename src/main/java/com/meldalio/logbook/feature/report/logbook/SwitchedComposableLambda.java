/*
 * Packs the arguments for four different recompose calls into one Function2. Each constructor
 * fixes lambdaId and fills first, second, flag, changed and defaults. invoke() casts first and
 * second back to the types its branch needs and passes them on with the Composer and Integer it
 * receives. What first and second hold depends on the id, so the constructor used and the id must
 * agree.
 */
package com.meldalio.logbook.feature.report.logbook;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.ui.base.MeldaLioDesignSystem;
import com.meldalio.ui.base.MeldaLioThemeKt;
import com.meldalio.ui.base.component.MeldaLioSnackbarData;
import com.meldalio.ui.base.component.MeldaLioSnackbarKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; lambdaId selects which composable is recomposed
// and how the two stored arguments are interpreted.
public final class SwitchedComposableLambda implements Function2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * invoke() never changes changed or defaults; they are passed unchanged as the two int
     * arguments after the stored values, so every recomposition reuses the numbers captured here.
     */
    public final int changed;
    public final int defaults;

    /**
     * The caller chooses the id here, and second is typed as a Function2. That fits ids 0 and 2,
     * whose branches read second as a Function2; ids 1 and 3 read second as a Modifier instead.
     */
    public SwitchedComposableLambda(Object obj, boolean z, Function2 function2, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.first = obj;
        this.flag = z;
        this.second = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes id 1, so invoke() takes the snackbar branch and reads second as the Modifier.
     */
    public SwitchedComposableLambda(MeldaLioSnackbarData snackbarData, Modifier modifier, boolean z, int i, int i2) {
        this.lambdaId = 1;
        this.first = snackbarData;
        this.second = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes id 3, which lands in the default branch. There flag is passed ahead of the action held
     * in first.
     */
    public SwitchedComposableLambda(boolean z, kotlin.jvm.functions.Function0 action, Modifier modifier, int i, int i2) {
        this.lambdaId = 3;
        this.flag = z;
        this.first = action;
        this.second = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id of 4 or above, or below 0, also reaches the default branch. It casts first to
        // Function0 and second to Modifier.
        switch (this.lambdaId) {
            case 0:
                kotlin.jvm.functions.Function0 reportAction = (kotlin.jvm.functions.Function0) this.first;
                Function2 reportContent = (Function2) this.second;
                return LogbookReportViewKt.recomposeClickableContent(reportAction, this.flag, reportContent, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                MeldaLioSnackbarData meldaLioSnackbarData = (MeldaLioSnackbarData) this.first;
                return MeldaLioSnackbarKt.recomposeSnackbar(meldaLioSnackbarData, (Modifier) this.second, this.flag, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                MeldaLioDesignSystem meldaLioDesignSystem = (MeldaLioDesignSystem) this.first;
                return MeldaLioThemeKt.recomposeTheme(meldaLioDesignSystem, this.flag, (Function2) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                kotlin.jvm.functions.Function0 filterAction = (kotlin.jvm.functions.Function0) this.first;
                return QueryModifiedSinceFilterViewKt.filterLogicInfoPanelWrapper(this.flag, filterAction, (Modifier) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
