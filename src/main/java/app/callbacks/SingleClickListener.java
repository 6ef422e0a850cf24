package app.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class SingleClickListener implements View.OnClickListener {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    public SingleClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        // Only kind 0 acts, handing just the view to the wrapper; every other kind ignores the
        // click.
        switch (kind) {
            case 0:
                DefaultInAppMessageViewWrapper.l(view);
                return;
            default:
                return;
        }
    }
}
