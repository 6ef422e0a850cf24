/*
 * Declares a SyncSubject whose private constructor means no code outside this class can create
 * instances.
 */
package com.meldalio.logbook.common.legacy.usersettings

import com.meldalio.logbook.common.sync.SyncSubject

class UserSettingsSyncSubject private constructor() : SyncSubject
