/*
 * Returns the app config JSON cached in shared preferences under APP_CONFIG_JSON_KEY, or null when
 * nothing is stored. loadJsonObservable defers this lookup to each subscription.
 */
package com.meldalio.logbook.util.app

import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.android.sync.AppConfigStore
import com.meldalio.android.sync.JsonConfigStore
import rx.Observable

class PreferencesJsonStore: JsonConfigStore {

    override fun loadJsonObservable(): Observable<String> {
        return Observable.defer {
            Observable.just(loadJson())
        }
    }

    override fun loadJson(): String? {
        val sharedPrefs = CoreInjector.getCoreComponent().appConfigSharedPrefs
        return sharedPrefs.getString(AppConfigStore.APP_CONFIG_JSON_KEY, null)
    }
}
