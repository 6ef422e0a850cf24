/*
 * Derives the asset file names a manual may have, picks the first one that is present, and maps a
 * file's extension to a MIME type.
 */
package com.meldalio.manual.android

import android.webkit.MimeTypeMap

import androidx.annotation.VisibleForTesting

import com.meldalio.manual.api.ManualAssetFile

import java.io.File

/**
 * Candidates run from most to least specific. For example, baseName "guide", extension ".pdf",
 * language "nb" and country "NO" give guide_nb_NO.pdf, guide_no.pdf and guide_en.pdf.
 */
@VisibleForTesting
internal fun ManualAssetFile.toValidAssetFileNames(
    language: String,
    country: String
): Array<String> =
    listOf(
        "${language}_$country",
        "${transformCustomLanguageCodes(language)}",
        "en"
    ).map {
        "${baseName}_$it.${extension.toExtension()}"
    }.toTypedArray()

internal fun ManualAssetFile.toFileName(
    language: String,
    country: String,
    availableAssets: Array<String>
): String? =
    toValidAssetFileNames(language, country).firstOrNull { it in availableAssets }

private fun transformCustomLanguageCodes(language: String): String =
    when (language) {
        "nb" -> "no"
        "nn" -> "no"
        else -> language
    }

/**
 * Strips one leading dot, so ".pdf" and "pdf" both give "pdf".
 */
internal fun String.toExtension(): String =
    if (startsWith(".")) substring(1) else this

/**
 * Unknown or missing extensions fall back to a generic binary MIME type.
 */
@VisibleForTesting
internal fun File.toMimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
