/*
 * Defines the contract for an activity that can start another activity for a result and publish
 * each (requestCode, resultCode) pair as an Observable.
 */
package com.meldalio.logbook;

import android.content.Intent;

import kotlin.Pair;

import rx.Observable;

public interface ActivityCreator {
    boolean isFinishing();

    void startActivityWithResult(Intent intent, int requestCode);

    Observable<Pair<Integer, Integer>> getActivityResultObserver();
}
