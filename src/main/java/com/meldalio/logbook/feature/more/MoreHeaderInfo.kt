/*
 * Header data: avatar, pro state, subtitle and an optional name and email.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.logbook.common.pro.ProState
import java.io.File
import java.time.Instant

data class MoreHeaderInfo(
    val avatar: Avatar,
    val proState: ProState,
    val nameSubTitle: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
) {
    override fun toString(): String {
        return "MoreHeaderInfo(" +
            "avatar=$avatar, " +
            "proState=$proState, " +
            "nameSubTitle=$nameSubTitle, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "email=$email" +
            ")"
    }

    /**
     * Equality includes the file's last-modified time, so a file replaced at the same path
     * compares as a different Avatar.
     */
    data class Avatar(
        val file: File,
        private val fileLastModified: Instant,
    )

}
