package app.callbacks;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DefaultRunnable implements Runnable {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    public DefaultRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 calls the view wrapper; any other kind only reads a static int.
        switch (this.kind) {
            case 0:
                DefaultInAppMessageViewWrapper.q();
                return;
            default:
                {
                    // Only reads the receiver's static field.
                    int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
        }
    }
}
