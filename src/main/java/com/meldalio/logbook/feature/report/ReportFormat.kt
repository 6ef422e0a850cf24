/*
 * Models report export formats as a closed hierarchy. Each format bundles the string resource for
 * its label, the extension and MIME type of the produced file, and an internal serialized key.
 * Logbook formats also flag whether pro is required, while every CGM format shown produces a PDF.
 * Each family exposes entriesOrdered, a fixed list order that for logbook formats differs from
 * declaration order. Because the variants are data objects, each one is equal only to itself.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.common.io.FileExtension
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.strings.R

/**
 * The properties are open so that subclasses can override them with their own constructor values,
 * which they also pass up to this constructor.
 */
sealed class ReportFormat(
    open val stringRes: Int,
    open val fileExtension: FileExtension,
    open val mimeType: MimeType,
    internal open val serialized: String,
) {
    sealed class LogbookReportFormat(
        override val stringRes: Int,
        val isProRequired: Boolean,
        override val fileExtension: FileExtension,
        override val mimeType: MimeType,
        override val serialized: String,
    ) : ReportFormat(stringRes, fileExtension, mimeType, serialized) {

        data object Pdf :
            LogbookReportFormat(
                R.string.exportFormatPDF,
                isProRequired = true,
                FileExtension.PDF,
                MimeType.PDF,
                "pdf"
            )

        data object Csv :
            LogbookReportFormat(
                R.string.exportFormatCSV,
                isProRequired = false,
                FileExtension.CSV,
                MimeType.CSV,
                "csv"
            )

        data object Xlsx :
            LogbookReportFormat(
                R.string.exportFormatXLSX,
                isProRequired = true,
                FileExtension.XLSX,
                MimeType.XLSX,
                "xlsx"
            )

        /**
         * Shares the CSV extension and MIME type with Csv, so only stringRes and serialized tell
         * the two apart.
         */
        data object CsvSmartpix :
            LogbookReportFormat(
                R.string.exportFormatCSVSmartPix,
                isProRequired = false,
                FileExtension.CSV,
                MimeType.CSV,
                "smartpix"
            )

        companion object {
            /**
             * The order is Pdf, Xlsx, Csv, CsvSmartpix rather than declaration order, and a new
             * format is missing from this list unless it is added here as well.
             */
            internal val entriesOrdered: List<LogbookReportFormat> = listOf(
                Pdf,
                Xlsx,
                Csv,
                CsvSmartpix,
            )
        }
    }

    sealed class CgmReportFormat(
        override val stringRes: Int,
        override val fileExtension: FileExtension,
        override val mimeType: MimeType,
        override val serialized: String,
    ) : ReportFormat(stringRes, fileExtension, mimeType, serialized) {

        data object Agp :
            CgmReportFormat(
                R.string.CGM_glucoseProfile,
                FileExtension.PDF,
                MimeType.PDF,
                "agp"
            )

        data object Pattern :
            CgmReportFormat(
                R.string.CGM_patterns,
                FileExtension.PDF,
                MimeType.PDF,
                "pattern"
            )

        companion object {
            /**
             * As with the logbook list, a new CGM format appears here only if it is added
             * explicitly.
             */
            internal val entriesOrdered: List<CgmReportFormat> = listOf(
                Agp,
                Pattern,
            )
        }
    }
}
