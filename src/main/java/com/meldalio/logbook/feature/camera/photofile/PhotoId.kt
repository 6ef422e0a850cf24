/*
 * Identifies a photo by a string value: a random UUID, or the fixed avatar id.
 */
package com.meldalio.logbook.feature.camera.photofile

import java.util.UUID

data class PhotoId(val value: String) {
    companion object {
        fun create() = PhotoId(UUID.randomUUID().toString())

        val AVATAR = PhotoId("avatar")
    }
}
