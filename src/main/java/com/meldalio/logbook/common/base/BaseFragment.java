/*
 * Abstract fragment base that listens to a SyncCoordinator while its view exists. onCreate runs
 * satisfyInjections to fill syncCoordinator, onActivityCreated caches the host activity and
 * attaches the listener, and onDestroyView detaches it. isAvailable lets callers check that the
 * fragment is still shown in a live activity before they touch its UI.
 */
package com.meldalio.logbook.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncInfo;
import com.meldalio.logbook.common.sync.SyncListener;

import javax.inject.Inject;

@Deprecated
public abstract class BaseFragment extends Fragment implements SyncListener {

    @Inject
    public SyncCoordinator syncCoordinator;

    public FragmentActivity activity;

    public BaseFragment() {
        // Every subclass adds to the options menu unless it turns this off itself.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        satisfyInjections();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        if (syncCoordinator != null) {
            syncCoordinator.attachListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onActivityCreated, so the fragment stops getting sync callbacks
        // once its view is gone.
        if (syncCoordinator != null) {
            syncCoordinator.removeListener(this);
        }
    }

    protected View findViewById(int id) {
        // Throws a NullPointerException when getView() is null, that is, before a view is created
        // or after it is destroyed.
        return getView().findViewById(id);
    }

    @Override
    public void onSyncStateChange(SyncInfo syncInfo) {
        // Default does nothing
    }

    protected abstract void satisfyInjections();

    /**
     * @return the tag of the fragment
     */
    public abstract String getFragmentTag();

    /**
     * @return true if the fragment is added, not detached and visible in an activity that is not finishing
     */
    public boolean isAvailable() {
        return getActivity() != null && !getActivity().isFinishing()
                && isAdded() && !isDetached() && isVisible();
    }
}
