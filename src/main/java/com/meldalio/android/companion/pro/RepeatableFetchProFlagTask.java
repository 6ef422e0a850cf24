/*
 * Posts a Google Play payment record to the backend, retrying once on failure, and reports the
 * outcome to one listener. A single shared instance holds the record, the listener and the retry
 * count. fetchProFlag resets that state and calls fetch, which sends the request and reschedules
 * itself through a Handler after a failure. Each request goes out only while the user recorded at
 * the start is still logged in.
 */
package com.meldalio.android.companion.pro;

import android.app.Activity;
import android.os.Handler;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.domain.wrapper.GooglePlayPaymentWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.util.MLog;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class RepeatableFetchProFlagTask {

    public static final String TAG = RepeatableFetchProFlagTask.class.getSimpleName();

    private static RepeatableFetchProFlagTask instance = null;

    /**
     * Static and set only when the instance is first created, so later getInstance calls keep
     * using the first activity for preferences, the application and requests.
     */
    private static Activity mActivity;
    private String currentUser;

    private static final int MAX_ATTEMPTS = 2;
    /**
     * Delay in milliseconds before a retry.
     */
    private static final int TIME_INTERVALL = 2000;

    /**
     * Failed attempts since the last fetchProFlag. With MAX_ATTEMPTS at 2, the first failure
     * schedules a retry after 2000 ms and the second reports false.
     */
    private int attempsCount = 0;
    /**
     * Created in the constructor, so retries post to the looper of the thread that first called
     * getInstance.
     */
    private Handler mHandler;

    public interface OnFinishedListener {
        public void onFinished(boolean successfull);
    }

    private OnFinishedListener mListener;

    /**
     * Lazily creates the one instance; the activity argument is ignored once the instance exists.
     */
    public static RepeatableFetchProFlagTask getInstance(Activity activity) {
        if (instance == null) {
            instance = new RepeatableFetchProFlagTask(activity);
        }
        return instance;
    }

    private GooglePlayPaymentWrapper mWrapper;

    private RepeatableFetchProFlagTask(Activity activity) {
        mActivity = activity;
        mHandler = new Handler();
    }

    /**
     * Drops any pending retry from an earlier call, then replaces the record and listener, so only
     * the latest caller is notified.
     */
    public void fetchProFlag(GooglePlayPaymentWrapper wrapper, OnFinishedListener listener) {
        mHandler.removeCallbacksAndMessages(null);
        mWrapper = wrapper;
        mListener = listener;
        attempsCount = 0;
        currentUser = PreferencesHelper.getUserNameCurrentlyLoggedIn(mActivity);
        fetch();
    }

    private Runnable fetchRunnable = new Runnable() {

        @Override
        public void run() {
            fetch();
        }
    };

    /**
     * Sends the POST only if a user is logged in and is the one recorded by fetchProFlag;
     * otherwise no request goes out and the listener is not called.
     */
    private void fetch() {
        if (PreferencesHelper.getUserNameCurrentlyLoggedIn(mActivity) != null
                && PreferencesHelper.getUserNameCurrentlyLoggedIn(mActivity).equals(currentUser)) {
            new RestTask.Builder(mActivity, GooglePlayPaymentWrapper.class, HttpMethod.POST).setCredentialsFromDb(((CompanionApplication) mActivity.getApplication()).getDataBaseHelper())
                    .setSendObject(mWrapper).setUrlAppendix("payment/playstore").setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

                        @Override
                        public void onPostExecute(org.springframework.http.HttpStatus status, Object response, Exception exception) {
                            // Only HTTP OK counts as success. Any other status, including a null
                            // one after an exception, is a failed attempt, logged and tracked with
                            // the exception message or the status text.
                            if (status == HttpStatus.OK) {
                                mListener.onFinished(true);
                            } else {
                                attempsCount = attempsCount + 1;
                                if (exception != null)
                                    MLog.e(TAG, exception.getMessage());

                                MixpanelHelper.trackPaymentError(mActivity, ((CompanionApplication) mActivity.getApplication()).getDataBaseHelper(),
                                        exception != null ? exception.getMessage() : String.valueOf(status));

                                if (attempsCount >= MAX_ATTEMPTS) {
                                    mListener.onFinished(false);
                                } else {
                                    mHandler.postDelayed(fetchRunnable, TIME_INTERVALL);
                                }
                            }
                        }
                    }).execute();
        }
    }
}
