/*
 * Base for the app's fragments. Injection runs in onViewCreated, registration as a sync listener
 * and the toolbar lookup run in onActivityCreated, and unregistering runs in onDestroyView. The
 * toolbar is looked up in the host activity's layout; it is set to the primary color with an empty
 * title when the fragment is available, and setTitle uses it later. isAvailable gates UI work on
 * the host being alive and the fragment being attached and visible.
 */
package com.meldalio.logbook;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.meldalio.android.sync.SyncInfo;
import com.meldalio.android.sync.SyncListener;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.objectgraph.ViewComponent;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends Fragment implements SyncListener {

    protected Activity activity;
    private Toolbar mainToolBar;

    public BaseFragment() {
        super();
        // Every subclass takes part in the options menu by default.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        satisfyInjections(Injector.INSTANCE.getViewComponent());
    }

    public Toolbar getMainToolBar() {
        return mainToolBar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Get a reference to the attached activity
        activity = getActivity();

        Injector.INSTANCE.getCoreComponent().getSyncCoordinator().attachListener(this);
        // This is null when the host layout has no such toolbar; setTitle then does nothing.
        mainToolBar = (Toolbar) activity.findViewById(R.id.activity_main_toolbar);
        if(mainToolBar != null && isAvailable()) {
            mainToolBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary));
            mainToolBar.setTitle("");
        }
    }

    protected void setTitle(String title) {
        if(mainToolBar != null) {
            mainToolBar.setTitle(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the attachListener call in onActivityCreated.
        Injector.INSTANCE.getCoreComponent().getSyncCoordinator().removeListener(this);
    }

    public abstract String getFragmentTag();

    protected abstract void satisfyInjections(ViewComponent viewComponent);

    protected View findViewById(int id) {
        // Throws if called before the view exists or after it is destroyed, because getView()
        // returns null then.
        return this.getView().findViewById(id);
    }

    protected LogbookApplication getApplication() {
        return (LogbookApplication) this.getActivity().getApplication();
    }

    protected boolean isAvailable() {
        return getActivity() != null && !getActivity().isFinishing() &&
                isAdded() && !isDetached() && isVisible();
    }

    @Override
    public void onSyncStateChange(@NotNull SyncInfo syncInfo) {
        // implement if you need to react to sync state changes
    }
}
