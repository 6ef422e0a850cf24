/*
 * Declares adding and removing LegacyDaoObserver instances and a notify call that carries a
 * triggeredManually flag.
 */
package com.meldalio.common.legacy.dao.observer

interface LegacyDaoObservable {
    fun addLogEntryObserver(observer: LegacyDaoObserver)

    fun notifyObservers(triggeredManually: Boolean)

    fun removeLogEntryObserver(observer: LegacyDaoObserver)
}
