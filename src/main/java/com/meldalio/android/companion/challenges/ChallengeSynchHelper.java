/*
 * Starts background GET requests for challenges or challenge configurations, using credentials
 * taken from the database helper. Each call builds a RestTask for its response wrapper type and
 * runs it on the shared AsyncTask thread pool, so both loads can run in parallel. Results reach
 * the caller only through the supplied listener.
 */
package com.meldalio.android.companion.challenges;

import android.content.Context;
import android.os.AsyncTask;

import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.wrapper.ChallengeArrayWrapper;
import com.meldalio.android.domain.wrapper.ChallengeConfigurationWrapper;
import com.meldalio.android.net.RestTask;

import org.springframework.http.HttpMethod;

/**
 * ChallengeSynchHelper
 * <p/>
 * Synchronizes Challenges or Challenge configurations with the backend
 */
public class ChallengeSynchHelper {

    private static final String TAG = ChallengeSynchHelper.class.getSimpleName();

    /**
     * Returns at once; the ChallengeArrayWrapper result is delivered later to
     * onPostExecuteListener.
     */
    public static void loadChallengesFromBackend(Context context, DatabaseHelper dbHelper, RestTask.OnPostExecuteListener onPostExecuteListener) {
        new RestTask.Builder(context, ChallengeArrayWrapper.class, HttpMethod.GET)
                .setCredentialsFromDb(dbHelper)
                .setOnPostExecuteListener(onPostExecuteListener)
                .build()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Same flow as loadChallengesFromBackend, but with ChallengeConfigurationWrapper as the
     * response type.
     */
    public static void loadChallengeConfigurationsFromBackend(Context context, DatabaseHelper dbHelper, RestTask.OnPostExecuteListener onPostExecuteListener) {
        new RestTask.Builder(context, ChallengeConfigurationWrapper.class, HttpMethod.GET)
                .setCredentialsFromDb(dbHelper)
                .setOnPostExecuteListener(onPostExecuteListener)
                .build()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

}
