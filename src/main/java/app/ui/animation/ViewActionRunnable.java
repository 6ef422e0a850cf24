/*
 * Runs one deferred action on a view, picked by tag: showing the soft keyboard, focusing and then
 * showing it, or handing the view to an extension or library hook.
 */
package app.ui.animation;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.meldalio.android.boluscalculator.bcextensions.AndroidExtensionsKt;

// Runnable posted on a view; the tag selects the action to perform.
public final class ViewActionRunnable implements Runnable {
    public final int tag;
    public final View view;

    public ViewActionRunnable(int i, View view) {
        this.tag = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.tag;
        View view = this.view;
        switch (i) {
            // Tags 0 and 1 differ only in how the service is looked up and in the showSoftInput
            // flag, 0 versus 1.
            case 0:
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 1:
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, 1);
                return;
            case 2:
                view.requestFocus();
                // Posting a tag-1 runnable defers the keyboard request to a later turn of the
                // view's message queue, after requestFocus has returned.
                view.post(new ViewActionRunnable(1, view));
                return;
            case 3:
                AndroidExtensionsKt.onViewPosted(view);
                return;
            default:
                InAppMessageImmersiveBaseView.d(view);
                return;
        }
    }
}
