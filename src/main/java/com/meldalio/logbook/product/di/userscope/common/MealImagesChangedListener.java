/*
 * Forwards meal-image change callbacks from the read-only entry repository to the upload module's
 * static helper, supplying the queue, uploader and user coroutine scope fixed at construction.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import java.util.List;

public final class MealImagesChangedListener implements DataPointClusterReadonlyEntryRepo.OnMealImagesChanged {

    public final MealImageUploadQueue queue;
    public final UserCoroutineScope scope;
    public final MealImageUploader uploader;

    /**
     * Parameters come as queue, uploader, scope, which is not the field order; callers must pass
     * them in this order.
     */
    public MealImagesChangedListener(
            MealImageUploadQueue queue,
            MealImageUploader uploader,
            UserCoroutineScope scope) {
        this.queue = queue;
        this.scope = scope;
        this.uploader = uploader;
    }

    @Override
    public final void onChanged(List addedImageIds, List removedImageIds) {
        // Both id lists pass through unchanged and untyped; all handling happens in the helper.
        MealImageUploadModule.notifyMealImagesChanged(
                queue,
                scope,
                uploader,
                addedImageIds,
                removedImageIds);
    }
}
