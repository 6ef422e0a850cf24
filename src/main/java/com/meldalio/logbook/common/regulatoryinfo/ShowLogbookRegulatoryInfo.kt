/*
 * Fills the logbook regulatory info section once, during construction. It reads the app's package
 * info and the data provider, then formats the version, backend, UDI, GTIN and product label into
 * the views. It also hooks the licenses and manual actions to the supplied callbacks. The manual
 * sentence is built as a spannable, so only the user manual phrase is styled as a link, while the
 * click itself goes to the text view's own listener.
 */
package com.meldalio.logbook.common.regulatoryinfo

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.BidiFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.monitoring.log.Log

class ShowLogbookRegulatoryInfo(
    private val viewProvider: LogbookRegulatoryViewProvider,
    private val dataProvider: LogbookRegulatoryDataProvider,
    private val showOpenSourceLicenses: () -> Unit,
    private val showManual: (manual: String) -> Unit
) {

    init {
        viewProvider.logbookRegulatoryInfoContainer.visibility = View.VISIBLE

        val packageInfo: PackageInfo
        // Looking up the app's own package is expected to succeed; a NameNotFoundException is
        // logged and rethrown as IllegalStateException, so construction fails.
        try {
            packageInfo = dataProvider.context.packageManager.getPackageInfo(dataProvider.context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("package name could not be found, this can not happen considering the package name has to exist")
            throw IllegalStateException(e)
        }

        // Fills the version template with the three-part version name from the core component and
        // the numeric version code.
        val versionName = dataProvider.context.getString(
            R.string.logbookLegalInfoVersion,
            CoreInjector.apiCoreComponent.get3GranularityVersionName(),
            packageInfo.versionCode.toString()
        )
        // Joins the localization abbreviation, " @" and the formatted selected backend name; the
        // compliant version date is appended after a comma below.
        val backendName =
            dataProvider.context.getString(R.string.currentLocalizationAbbreviation) + " @" +
                dataProvider.backendNameFormatter.format(dataProvider.backendStore.selectedBackend)

        viewProvider.version.text = versionName
        viewProvider.backend.text =
            backendName + ", " + dataProvider.productIdentificationProvider.compliantVersionDateString
        viewProvider.logbookUdi.text =
            dataProvider.context.getString(
                R.string.template_udi,
                BidiFormatter.getInstance().unicodeWrap(dataProvider.productIdentificationProvider.uniqueDeviceIdentification)
            )
        viewProvider.logbookGtin.text =
            dataProvider.context.getString(
                R.string.template_gtin,
                dataProvider.productIdentificationProvider.globalTradeItemNumber
            )
        viewProvider.productLabelText.text = dataProvider.productLabelProvider.label
        viewProvider.productLabelIcon.setImageResource(dataProvider.productLabelProvider.iconResourceId)

        viewProvider.softwareLicense.setOnClickListener {
            showOpenSourceLicenses()
        }

        viewProvider.consultManualsTextView.setOnClickListener {
            showManual("logbook_manual")
        }

        setUserManualLink()
    }

    private fun setUserManualLink() {
        val userManual = dataProvider.context.getString(R.string.UserManual)

        val spannableString = SpannableString(dataProvider.context.getString(R.string.Consult_UserManual, userManual))
        // The span covers the first occurrence of the UserManual string in the formatted sentence,
        // so the translated template must contain that string unchanged; the end index is the
        // start plus its length.
        val userManualLinkStartIndex = spannableString.indexOf(userManual)
        val userManualLinkEndIndex = userManualLinkStartIndex + userManual.length

        spannableString.setSpan(
            object : ClickableSpan() {
                // Clicks are handled by the text view's own click listener.
                override fun onClick(v: View) {}
            },
            userManualLinkStartIndex,
            userManualLinkEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewProvider.consultManualsTextView.text = spannableString
    }

    interface LogbookRegulatoryViewProvider {
        val logbookRegulatoryInfoContainer: View
        val softwareLicense: View
        val consultManualsTextView: TextView
        val version: TextView
        val backend: TextView
        val logbookUdi: TextView
        val logbookGtin: TextView
        val productLabelIcon: ImageView
        val productLabelText: TextView
    }
}
