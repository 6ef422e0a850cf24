/*
 * Exposes the avatar file's last-modified time as an Instant.
 */
package com.meldalio.common.avatar

import java.time.Instant

public val AvatarStore.avatarFileLastModified: Instant
    get() = Instant.ofEpochMilli(avatar.lastModified())
