/*
 * Base for the app's activities. On creation it sets the recents-screen icon and color, runs
 * subclass injection and registers with the sync coordinator; on destroy it unregisters. Each
 * onActivityResult is relayed as a (requestCode, resultCode) pair through a PublishSubject, so
 * callers of startActivityWithResult must subscribe to getActivityResultObserver before the result
 * arrives. Subscribers still waiting at destroy get an error instead. Each resume also notifies
 * the shared activation observer and may switch the upgrade button texts to a pairing hint.
 */
package com.meldalio.logbook;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.sync.SyncInfo;
import com.meldalio.android.sync.SyncListener;
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.objectgraph.ViewComponent;
import com.meldalio.logbook.social.FacebookHelper;
import com.meldalio.logbook.social.TwitterHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class BaseActivity extends AppCompatActivity implements SyncListener, ActivityCreator {
    public final static String TAG = BaseActivity.class.getSimpleName();
    /**
     * PublishSubject emits only to its current subscribers; a result delivered before anyone
     * subscribes is not replayed.
     */
    private final PublishSubject<Pair<Integer, Integer>> resultSubject = PublishSubject.create();
    /**
     * Recomputed on every resume; subclasses can read it to adapt their own UI.
     */
    protected boolean shouldShowPairingHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRecentTasksIcon();

        // Subclass injection runs after the task icon is set and before the activity registers as
        // a sync listener.
        satisfyInjections(Injector.INSTANCE.getViewComponent());

        Injector.INSTANCE.getCoreComponent().getSyncCoordinator().attachListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // switch the upgrade button texts to the pairing hint when a device was ordered but not paired
        TextView upgradeButtonText = (TextView) findViewById(R.id.upgrade_button_text);
        TextView upgradeButtonSubText = (TextView) findViewById(R.id.upgradeForFreeSubText);

        RocheOrderStateUtil rocheOrderStateUtil = Injector.INSTANCE.getHardwareComponent().getRocheOrderStateUtil();
        // True when at least one device is ordered but not paired; for example, one such device
        // makes size() 1, which gives true.
        shouldShowPairingHint = rocheOrderStateUtil.getDeviceOrderedAndNotPaired().size() > 0;
        boolean isInOrdertedAndNotPairingState = shouldShowPairingHint;
        // The texts change only in layouts that contain the sub-text view, and this method has no
        // branch that switches them back.
        if (isInOrdertedAndNotPairingState && upgradeButtonSubText != null) {
            upgradeButtonText.setText(R.string.upgradeForFreeAccuChekOrdered);
            upgradeButtonSubText.setVisibility(View.VISIBLE);
        }

        AppActivationObserver appActivationObserver =
                Injector.INSTANCE.getAppComponent().getAppActivationObserver();
        // Lets the observer fire onActivate listeners if the app is coming back from the
        // background.
        appActivationObserver.activityResumed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Injector.INSTANCE.getCoreComponent().getSyncCoordinator().removeListener(this);
        // Waiting subscribers receive onError, which terminates the subject, so no later result
        // can be emitted through it.
        if (resultSubject.hasObservers()) {
            resultSubject.onError(new Exception("Activity waiting for result was destroyed before receiving one."));
        }
    }

    @Override
    public void onSyncStateChange(@NotNull SyncInfo syncInfo) {
        // implement if you need to react to sync state changes
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Emitted for every request code and without the result Intent, so subscribers must filter
        // on requestCode themselves.
        resultSubject.onNext(new Pair<>(requestCode, resultCode));

        // Both social helpers receive every result, not only the results for their own request
        // codes.
        FacebookHelper.getFacebookHelper(this).onActivityResult(requestCode, resultCode, data);
        TwitterHelper.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    protected abstract void satisfyInjections(ViewComponent viewComponent);

    public void startActivityWithResult(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    public Observable<Pair<Integer, Integer>> getActivityResultObserver() {
        return resultSubject.asObservable();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setRecentTasksIcon() {
        // Task descriptions with an icon are available only from Lollipop on; older versions skip
        // this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = this.getTheme();
            // Resolves the theme's primary color for the recents bar; typedValue.data then holds
            // the resolved color int.
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
            int color = typedValue.data;
            final int recentTasksIconId = R.drawable.ic_recent_tasks;
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    recentTasksIconId);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, icon, color);
            setTaskDescription(td);
            // Frees the decoded bitmap's pixels once the task description has been applied.
            icon.recycle();
        }
    }
}
