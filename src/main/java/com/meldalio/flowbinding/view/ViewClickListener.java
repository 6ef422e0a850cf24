/*
 * Click listener that sends Unit into a coroutine producer channel. classId decides whether the
 * channel stays open for more clicks or is closed after the first one.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;
import kotlin.Unit;

public final class ViewClickListener implements View.OnClickListener {
    public final int classId;
    public final ProducerScope $callback;

    public ViewClickListener(ProducerScope callback, int classId) {
        this.classId = classId;
        this.$callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                HelpersKt.trySendIfNotClosedForSend(this.$callback, Unit.INSTANCE);
                break;
            // Any classId other than 0 sends and then closes the channel with no cause, so later
            // clicks send into a closed channel.
            default:
                HelpersKt.trySendIfNotClosedForSend(this.$callback, Unit.INSTANCE);
                this.$callback.close(null);
                break;
        }
    }
}
