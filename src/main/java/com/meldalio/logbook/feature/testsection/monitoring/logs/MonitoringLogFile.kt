package com.meldalio.logbook.feature.testsection.monitoring.logs

import java.nio.file.Path
import java.time.Instant
import kotlin.io.path.nameWithoutExtension
import kotlin.jvm.JvmInline

@JvmInline
value class MonitoringLogFile(val path: Path) : Comparable<MonitoringLogFile> {
    companion object {
        fun new(parent: Path, createdAt: Instant): MonitoringLogFile {
            // Because the name is the formatted creation time plus ".log", createdAt can parse it
            // back. Both must use MonitoringLogFormatter.
            val file = parent.resolve(MonitoringLogFormatter.format(createdAt) + ".log")
            return MonitoringLogFile(file)
        }
    }

    // The creation time is encoded in the file name, without the extension.
    val createdAt: Instant
        get() {
            val name = path.nameWithoutExtension
            return Instant.from(MonitoringLogFormatter.parse(name))
        }

    /**
     * Orders files by the time parsed from their names. A name the formatter cannot parse throws
     * here.
     */
    override fun compareTo(other: MonitoringLogFile): Int {
        return createdAt.compareTo(other.createdAt)
    }
}
