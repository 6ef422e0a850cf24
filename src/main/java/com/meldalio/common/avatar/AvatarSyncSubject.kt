/*
 * Implements SyncSubject with a private constructor, so no code outside this class can create an
 * instance.
 */
package com.meldalio.common.avatar

import com.meldalio.logbook.common.sync.SyncSubject

class AvatarSyncSubject private constructor() : SyncSubject
