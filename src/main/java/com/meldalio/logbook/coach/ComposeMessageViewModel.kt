/*
 * Sends a coach message, or saves or deletes a draft, through ProOutboundCoachService on the io
 * scheduler, then reports the result to a ComposeMessageNavigator on the ui scheduler. onCreate
 * must run before either action, because the navigator is lateinit. isDoingWork guards both
 * actions, so a call made while one is running returns at once. messageSent is set only by a
 * successful send, and it makes a later saveDraft finish with cancel without touching the draft.
 */
package com.meldalio.logbook.coach

import androidx.databinding.ObservableBoolean
import com.meldalio.android.coaching.ProOutboundCoachService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.logbook.common.base.AsyncViewModel
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class ComposeMessageViewModel @Inject constructor(
    private val proOutboundCoachService: ProOutboundCoachService,
    dispatcherProvider: DispatcherProvider,
    schedulerProvider: SchedulerProvider,
) : AsyncViewModel(dispatcherProvider, schedulerProvider) {

	private lateinit var navigator: ComposeMessageNavigator
	private var messageSent = false
	val isDoingWork: ObservableBoolean = ObservableBoolean(false)

	fun onCreate(navigator: ComposeMessageNavigator) {
		this.navigator = navigator
		messageSent = false
	}

	fun sendMessage(text: String) {
		// Repeat calls are dropped while a request is running, so only one send or draft request
		// runs at a time.
		if (isDoingWork.get()) return
		isDoingWork.set(true)
		subscriptions.plusAssign(
			proOutboundCoachService.newMessage()
				.doOnNext { it.content = text }
				.flatMap { proOutboundCoachService.postMessage(it) }
				.subscribeOn(schedulerProvider.io)
				.observeOn(schedulerProvider.ui)
				.subscribe({
					isDoingWork.set(false)
					messageSent = true
					Log.i("ComposeMessageViewModel", "sendMessage finished")
					navigator.finishWithResultOk()
				}, {
					messageSent = false
					isDoingWork.set(false)
					Log.logNonFatalCrash(it, it.message ?: "")
					navigator.finisWithResultError()
				}),
		)
	}

	fun saveDraft(text: String) {
		if (isDoingWork.get()) return
		// After a successful send, leaving must not store the already sent text as a new draft.
		if (!messageSent) {
			isDoingWork.set(true)
			val saveDraft =
				if (text.isNotBlank()) proOutboundCoachService.saveDraft(text) else proOutboundCoachService.deleteDraft()
			subscriptions.plusAssign(
				saveDraft
					.subscribeOn(schedulerProvider.io)
					.observeOn(schedulerProvider.ui)
					.subscribe({
						isDoingWork.set(false)
						// The flag tells the caller whether a draft was kept; it is true only when
						// non-blank text was saved.
						navigator.finishWithResultCancel(text.isNotBlank())
					}, {
						isDoingWork.set(false)
						Log.logNonFatalCrash(it, it.message ?: "")
						navigator.finisWithResultError()
					}),
			)
		} else {
			navigator.finishWithResultCancel(false)
		}
	}

}
