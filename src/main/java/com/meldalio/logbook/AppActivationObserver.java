/*
 * Tracks whether the app's UI is in the background and notifies registered listeners on
 * transitions. uiNotVisible sets the background flag and fires onDeactivate on every call.
 * activityResumed fires onActivate only while the flag is set, then clears it, so a run of resumes
 * notifies once.
 */
package com.meldalio.logbook;

import java.util.ArrayList;
import java.util.List;

public class AppActivationObserver {

    private final List<AppActivationListener> activationListeners = new ArrayList<>();

    private boolean isInBackground;

    public void addListener(AppActivationListener listener) {
        // Duplicate registrations are ignored, so a listener is notified at most once per event.
        if (!activationListeners.contains(listener)) {
            activationListeners.add(listener);
        }
    }

    public void removeListener(AppActivationListener listener) {
        if (activationListeners.contains(listener)) {
            activationListeners.remove(listener);
        }
    }

    public void activityResumed() {
        if (isInBackground) {
            int listenerSize = activationListeners.size();
            for (int i = 0; i < listenerSize; i++) {
                AppActivationListener listener = activationListeners.get(i);
                listener.onActivate();
            }
            // The flag is cleared only after the listeners have run, so isAppInBackground still
            // returns true inside onActivate.
            isInBackground = false;
        }
    }

    public void uiNotVisible() {
        // Unlike activityResumed, this notifies listeners on every call, even when the app is
        // already in the background.
        isInBackground = true;
        int listenerSize = activationListeners.size();
        for (int i = 0; i < listenerSize; i++) {
            AppActivationListener listener = activationListeners.get(i);
            listener.onDeactivate();
        }
    }

    public boolean isAppInBackground() {
        return isInBackground;
    }

    public interface AppActivationListener {
        void onActivate();

        void onDeactivate();
    }
}
