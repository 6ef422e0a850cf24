/*
 * Serves as one Function4 content lambda for eight composables. The constructor captures a classId
 * and two values; invoke casts those together with the four values Compose passes, then calls the
 * target chosen by classId. Seven branches take a ColumnScope and PaddingValues as the first two
 * invoke arguments, while case 5 takes an r_2 value and an int instead. The captured values must
 * match the types the chosen case casts to, or invoke throws ClassCastException.
 */
package com.meldalio.cgm.feature.dnd;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.dnd.state.UiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewKt;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioSheetState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import app.dispatch6.j1_2;

import m0.r_2;

public final class ComposableSheetContentLambda implements Function4 {
    /**
     * Picks the branch in invoke; 0 to 6 each have their own case.
     */
    public final int classId;
    /**
     * Cast to the state type of the chosen case, for example UiState for 0 and MeldaLioSheetState
     * for the default branch.
     */
    public final Object state;
    /**
     * A Function1 callback in cases 0 to 4 and 6, a MeldaLioAsyncImageLoader in case 5, and a j1_2
     * value in the default branch.
     */
    public final Object extra;

    public ComposableSheetContentLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.state = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                // obj4 is unboxed to int here and in every other branch, so a null Integer throws
                // NullPointerException.
                return DndWarningBottomSheetKt.DndWarningBottomSheetContent((UiState) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return AlarmSettingsViewKt.alarmSettingsScaffoldContent((AlarmSettingsUiState) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return AlarmTimeBlockViewKt.alarmTimeBlockScaffoldContent((AlarmTimeBlockViewModel.State) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return AccuChekAccountMigrationDetailsViewKt.invokeButtonScaffoldContent((AccuChekAccountMigrationDetailsViewModel.State) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                return QueryModifiedSinceViewKt.queryModifiedSinceScaffoldContent((QueryModifiedSinceViewModel.State) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 5:
                // Here obj is cast to r_2 and obj2 is unboxed to an int, instead of the
                // ColumnScope and PaddingValues the other branches take.
                return LogEntryDetailPhotoViewKt.photoPagerPage((LogEntryDetailPhotoViewModel.State) this.state, (MeldaLioAsyncImageLoader) this.extra, (r_2) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 6:
                return LearnMoreViewKt.learnMoreScaffoldContent((LearnMoreViewModel.State) this.state, (Function1) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            // Any classId outside 0 to 6 renders the modal sheet body, with state cast to
            // MeldaLioSheetState.
            default:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.sheetBody((MeldaLioSheetState) this.state, (j1_2) this.extra, (ColumnScope) obj, (PaddingValues) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
