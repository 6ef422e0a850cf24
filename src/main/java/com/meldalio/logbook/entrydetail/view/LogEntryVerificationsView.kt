/*
 * Shows one row per distinct verification text for a log entry. setVerificationViews clears old
 * rows and passes the entry's verifications through sanitizeLogEntryVerificationsForDisplay. Each
 * verification then becomes a localized attribute-and-source string, and each distinct string is
 * added as a VERIFICATION EntryDetailItemView.
 */
package com.meldalio.logbook.entrydetail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.logbook.R
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.util.CommonUtil
import com.meldalio.logbook.util.getDataSourceNameFromIdentifier

class LogEntryVerificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private fun addVerificationViewEntry(verificationText: String) {
        addView(
            EntryDetailItemView(context, EntryDetailItemView.Type.VERIFICATION, verificationText)
        )
    }

    /**
     * Collecting the strings in a set means two verifications with the same attribute and source
     * give a single row. mutableSetOf keeps insertion order, so rows appear in first-seen order.
     */
    private fun createDistinctVerificationStrings(logEntryVerifications: Collection<LogEntryVerification>): Set<String> {
        val distinct = mutableSetOf<String>()

        for (logEntryVerification in logEntryVerifications) {
            val logEntryAttributeName = CommonUtil.getStringForLogEntryAttribute(
                context,
                logEntryVerification.logEntryAttribute
            )

            val dataSourceName = getDataSourceNameFromIdentifier(
                Injector.appComponent.resourceProvider,
                logEntryVerification.sourceType ?: ""
            )

            val entryInfoString = context.getString(
                R.string.entryVerificationInfoWithAttribute,
                logEntryAttributeName,
                dataSourceName
            )

            distinct.add(entryInfoString)
        }

        return distinct
    }

    fun setVerificationViews(entry: LogEntry) {
        // Clearing first lets this run again for another entry without stacking old rows; a null
        // verification list leaves the view empty.
        removeAllViews()

        val verifications = entry.logEntryVerificationShallowCopy
        verifications?.let {
            val sanitizedVerifications = sanitizeLogEntryVerificationsForDisplay(it)

            val distinctVerifications = createDistinctVerificationStrings(sanitizedVerifications)
            for (verificationText in distinctVerifications) {
                addVerificationViewEntry(verificationText)
            }
        }
    }
}
