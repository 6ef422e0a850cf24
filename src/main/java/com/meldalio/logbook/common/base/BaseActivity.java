/*
 * Abstract activity base that stays registered with a SyncCoordinator for its lifetime. onCreate
 * runs the subclass's satisfyInjections to fill syncCoordinator and then attaches this activity as
 * a listener, and onDestroy detaches it.
 */
package com.meldalio.logbook.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncInfo;
import com.meldalio.logbook.common.sync.SyncListener;

import javax.inject.Inject;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity implements SyncListener {

    public static final String TAG = "BaseActivity";

    @Inject
    public SyncCoordinator syncCoordinator;
    public boolean shouldShowPairingHint;

    protected abstract void satisfyInjections();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        satisfyInjections();
        // The field is null when satisfyInjections did not inject a coordinator, and the activity
        // then never receives sync callbacks.
        if (syncCoordinator != null) {
            syncCoordinator.attachListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (syncCoordinator != null) {
            syncCoordinator.removeListener(this);
        }
    }

    @Override
    public void onSyncStateChange(SyncInfo syncInfo) {
        // Default does nothing
    }
}
