/*
 * Defines a memberless SyncSubject type whose private constructor prevents construction outside
 * the class.
 */
package com.meldalio.logbook.common.challenge

import com.meldalio.logbook.common.sync.SyncSubject

class ChallengesSyncSubject private constructor() : SyncSubject
