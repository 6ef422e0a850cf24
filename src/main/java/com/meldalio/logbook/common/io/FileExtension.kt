package com.meldalio.logbook.common.io

/**
 * File name extensions of the files the app writes. toString returns the extension as it stands in a
 * file name (lower case, without the dot); name keeps the constant's upper-case name.
 */
enum class FileExtension {
    CSV,
    JPG,
    PDF,
    XLSX;

    override fun toString(): String {
        return name.lowercase()
    }
}
