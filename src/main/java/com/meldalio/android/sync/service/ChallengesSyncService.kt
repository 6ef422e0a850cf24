/*
 * Downloads the challenge list and the challenge configurations, saving each into ChallengesStore
 * as it arrives. It reports the outcome as one FINISHED or FAILED SyncInfo. The inherited
 * subscription blocks overlapping runs, and the network work runs on the IO scheduler with results
 * delivered on the main thread.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.net.ChallengesHttpService
import com.meldalio.android.sync.ChallengesStore
import com.meldalio.android.sync.SyncError
import com.meldalio.android.sync.SyncFlag
import com.meldalio.android.sync.SyncInfo
import com.meldalio.android.sync.subject.ChallengesSyncSubject
import com.meldalio.android.util.MLog
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChallengesSyncService(private val httpService: ChallengesHttpService,
                            private val challengesStore: ChallengesStore)
    : SyncServiceBase<ChallengesSyncSubject>() {


	override fun sync(): Observable<SyncInfo> {
        // A run still in progress yields an empty observable; each terminal callback unsubscribes
        // so that the next call starts fresh.
        if(!subscription.isUnsubscribed) {
            return Observable.empty()
        } else {
            return Observable.create<SyncInfo> { s ->
                subscription = buildSyncSequence()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { /* NOP */ },
                                { e ->
                                    MLog.e("challenges sync", e.message, Exception(e))
                                    s.onNext(SyncInfo(this.syncClass, SyncFlag.FAILED, null, SyncError.createSyncError(e)))
                                    s.onCompleted()
                                    subscription.unsubscribe()
                                },
                                {
                                    s.onNext(SyncInfo(this.syncClass, SyncFlag.FINISHED, null, null))
                                    s.onCompleted()
                                    subscription.unsubscribe()
                                }
                        )
            }
        }
	}

	internal fun buildSyncSequence(): Observable<Unit> {
		// Saving happens in doOnNext, inside each source, rather than after zip, so each store
		// write depends only on its own request.
		val challengeSequence = httpService.getChallenges()
				.map { r -> r.challenges }
				.doOnNext { r -> challengesStore.saveChallenges(r) }
		val configSequence = httpService.getChallengesConfiguration()
				.map { r -> r.challengeConfigurations }
				.doOnNext { r -> challengesStore.saveChallengeConfigurations(r) }
        // zip subscribes to both requests and discards the paired results. If either request
        // errors, the whole sync fails even though the other request's data may already have been
        // saved.
        return Observable.zip(challengeSequence, configSequence, { r1, r2 ->  Unit})
	}

    override val syncClass: Class<ChallengesSyncSubject>
        get() = ChallengesSyncSubject::class.java
}
