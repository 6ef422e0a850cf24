/*
 * Adapts two static Compose content functions of LogEntryDetailActivityViewHolder to the Kotlin
 * two-argument function type, so that one class can stand in for either function. The constructor
 * stores the holder and an id. invoke casts its arguments to a Composer and an Integer, unboxes
 * the Integer and forwards all three, so a null second argument throws NullPointerException.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LogEntryDetailComposeLambda implements Function2 {
    public final int lambdaId;
    public final LogEntryDetailActivityViewHolder viewHolder;

    public LogEntryDetailComposeLambda(LogEntryDetailActivityViewHolder logEntryDetailActivityViewHolder, int i) {
        this.lambdaId = i;
        this.viewHolder = logEntryDetailActivityViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The id selects which of the view holder's compose lambdas this instance runs.
        switch (this.lambdaId) {
            case 0:
                return LogEntryDetailActivityViewHolder.setDurationAndIntensityComposeView$lambda$29$lambda$28(this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
            // Every id other than 0 lands here, so ids 1 and 5 both call the lambda$27 function.
            default:
                return LogEntryDetailActivityViewHolder.setDurationAndIntensityComposeView$lambda$29$lambda$27(this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
