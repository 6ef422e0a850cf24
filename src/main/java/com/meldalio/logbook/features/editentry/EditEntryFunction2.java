/*
 * Dispatches Kotlin two-argument functions by id to static EditEntryActivity methods, always
 * passing the stored activity first. Ids 0, 3 and anything above 3 receive a Composer plus an
 * Integer unboxed to int. Ids 1 and 2 receive entry or photo data instead.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.feature.camera.photofile.PhotoId;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

public final class EditEntryFunction2 implements Function2 {
    public final int id;
    public final EditEntryActivity activity;

    public EditEntryFunction2(EditEntryActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        EditEntryActivity activity = this.activity;
        // The nested ternary maps 0 to topAppBarContent, 1 to onEntryLoaded, 2 to onPhotoChanged,
        // 3 to activityTypeContent, and any other id to dialogContent. In the Composer branches, a
        // null obj2 throws on intValue().
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? EditEntryActivity.dialogContent(activity, (Composer) obj, ((Integer) obj2).intValue()) : EditEntryActivity.activityTypeContent(activity, (Composer) obj, ((Integer) obj2).intValue()) : EditEntryActivity.onPhotoChanged(activity, (PhotoId) obj, (List) obj2) : EditEntryActivity.onEntryLoaded(activity, (UUID) obj, (ReadonlyEntry) obj2) : EditEntryActivity.topAppBarContent(activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
