/*
 * Shows buttons that open the logbook manual and, when a feature flag is enabled, the bolus
 * calculator manual as PDFs. A click records which manual was chosen and asks for storage
 * permissions; once they are granted, onAllowed hands the choice to ManualViewModel, which copies
 * the PDF out of the assets and reports back through ManualNavigator. The fragment then either
 * opens the file in an external PDF viewer or shows an error dialog. The view model is bound in
 * onActivityCreated, and any copy still running is cancelled in onPause.
 */
package com.meldalio.logbook.manual

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.util.PermissionsHandler
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.BaseFragment
import com.meldalio.logbook.R
import com.meldalio.logbook.objectgraph.ViewComponent

import java.io.File

import javax.inject.Inject

class ManualFragment : BaseFragment(),
        PermissionsHandler.PermissionListener,
        ManualNavigator {

    internal companion object {
        private const val BASE_LOGBOOK_PDF_FILE = "logbook_manual_"
        private const val BASE_BOLUS_CALCULATOR_PDF_FILE = "BolusCalculatorManual_"
        internal val TAG = ManualFragment::class.java.simpleName
        private val PERMISSIONS_STORAGE = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Holds the file name prefix of the manual picked by the last button click; it stays null
     * until a button is clicked, and onAllowed does nothing while it is null.
     */
    private var baseFileName: String? = null
    @Inject internal lateinit var viewModel: ManualViewModel
    @Inject internal lateinit var userSettings: UserSettings
    private lateinit var permissionHandler: PermissionsHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_manual, container, false)

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.bind(this)

        title = activity.getString(R.string.sideMenuItemManual)
        permissionHandler = PermissionsHandler(this)

        val logbookManualBtn = findViewById(R.id.fragment_manual_Overview_logbook)
        logbookManualBtn.setOnClickListener {
            // The choice must be stored before the permission request, because the grant is
            // reported later through onAllowed without saying which button started it.
            baseFileName = BASE_LOGBOOK_PDF_FILE
            permissionHandler.checkAndRequestPermissionsIfNecessary(PERMISSIONS_STORAGE, this)
        }

        // The bolus calculator button is only made visible and given a click handler when the
        // enabled features contain this exact flag.
        if (userSettings.enabledFeatures.contains("F_LOGBOOK_BOLUSCALCULATOR_ANDROID")) {
            val bolusCalculatorManualBtn = findViewById(R.id.fragment_manual_Overview_bolusCalculator)
            bolusCalculatorManualBtn.visibility = View.VISIBLE
            bolusCalculatorManualBtn.setOnClickListener {
                TrackingUtil.track("Open Bolus Calculator Manual")
                baseFileName = BASE_BOLUS_CALCULATOR_PDF_FILE
                permissionHandler.checkAndRequestPermissionsIfNecessary(PERMISSIONS_STORAGE, this)
            }
        }
    }

    override fun startPdfActivity(pdfFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // FileProvider turns the file into a content URI under the given authority, and the
        // read-grant flag lets the chosen viewer open that URI.
        val uri: Uri = FileProvider.getUriForFile(
                activity,
                "com.meldalio.android.provider",
                pdfFile)
        intent.setDataAndType(uri, "application/pdf")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // Checking for a matching activity first keeps startActivity from failing when no
        // installed app can view PDFs; in that case an explanation dialog is shown instead.
        val resInfo: ResolveInfo? = activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resInfo == null) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.dialogNoPDFAppTitle)
                    .setMessage(R.string.dialogNoPDFAppMessage)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
        } else {
            activity.startActivity(intent)
        }
    }

    override fun showErrorDialog() {
        val errorDialogBuilder = AlertDialog.Builder(activity)
        errorDialogBuilder.setTitle(R.string.manualDialogIOErrorTitle)
                .setMessage(R.string.manualDialogIOErrorMessage)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun getFragmentTag(): String = TAG

    override fun onAllowed() {
        // Runs after the storage permissions are granted; the activity is passed as the Context
        // through which the assets are read.
        baseFileName?.let { viewModel.readTheManual(it, activity) }
    }

    override fun onDenied() {}

    override fun showExplanationString(permissions: MutableList<String>): String =
            activity.getString(R.string.dialogWriteToStorageRationale)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Null arrays from the platform are replaced with default arrays before they reach the
        // handler, whose parameters take non-null arrays.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions ?: arrayOf(), grantResults ?: IntArray(1))
    }

}
