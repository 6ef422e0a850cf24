/*
 * Makes user ids usable inside database names.
 */
@file:JvmName("AndroidDawnFactoryKt")

package com.meldalio.logbook.common.dawn

import com.meldalio.logbook.common.user.userscope.UserId
import java.util.regex.Pattern

val UserId.databaseNameAppendix: String
    get() {
        // Every character except ASCII letters, digits and hyphens becomes an underscore.
        return Pattern.compile("[^a-zA-Z0-9\\-]").matcher(value).replaceAll("_")
    }
