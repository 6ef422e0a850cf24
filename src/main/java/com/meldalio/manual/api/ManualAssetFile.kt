package com.meldalio.manual.api

/**
 * Tiny value class defining a manual asset file (PDF) for the [ManualShare].
 * @param baseName Name of the manual asset file (PDF), without extension and parent path.
 * @param parentPath Optional relative parent path of the manual asset file.
 * @param extension Optional parameter to define file extension. Default value is pdf.
 */
public data class ManualAssetFile(
    val baseName: String,
    val parentPath: String = "",
    val extension: String = "pdf"
)
