/*
 * Shows a bottom sheet that explains a bolus calculation result, with the inputs, the calculated
 * amounts, the calculator settings and the previous injections. The constructor inflates one
 * layout and fills it through the fill methods. It shows either the carb-correction section or the
 * injection section, depending on whether the result recommends extra carbs. The
 * previous-injections list is rebuilt at once and then every 30 seconds by a timer, which is
 * disposed when the sheet leaves the window. A manual button copies a locale-matched PDF from the
 * app assets into internal storage and hands it to an external PDF viewer, with alert dialogs for
 * I/O failures and for a missing viewer app.
 */
package com.meldalio.android.boluscalculator.ui.calculatorview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldalio.android.boluscalculator.BolusCalculatorEventTracker
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.boluscalculator.BolusCalculatorResult
import com.meldalio.android.boluscalculator.extensions.dispose
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper
import com.meldalio.android.boluscalculator.ui.formatter.BloodGlucoseFormatter
import com.meldalio.android.boluscalculator.ui.formatter.BolusFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsFormatter
import com.meldalio.android.boluscalculator.ui.formatter.CarbsInsulinRatioFormatter
import com.meldalio.android.boluscalculator.ui.settings.SettingsActivityStarter
import com.meldalio.fileprovider.FileUriProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Takes a finished result and the input that produced it; every displayed value is read from these
 * two objects and never recalculated here.
 */
internal class ResultInfoBottomSheet(
    private val result: BolusCalculatorResult,
    private val input: BolusCalculatorInput,
    private val settingsActivityStarter: SettingsActivityStarter,
    context: Context
) :
    BottomSheetDialog(context) {
    private val carbRatioHelper = CarbRatioHelper()
    /**
     * All four formatters are built from the same result.settings, so the displayed units follow
     * the settings that the calculation used.
     */
    private val carbInsulinRatioFormatter = CarbsInsulinRatioFormatter(result.settings)
    private val bloodGlucoseFormatter = BloodGlucoseFormatter(result.settings)
    private val bolusFormatter = BolusFormatter(result.settings)
    private val carbsFormatter = CarbsFormatter(result.settings)
    /**
     * Shared between init, which schedules the periodic refresh, and onDetachedFromWindow, which
     * disposes it.
     */
    private val injectionsTimer = Timer()

    init {
        val dialogView = View.inflate(context, R.layout.bc_result_info_bottom_sheet, null)

        val bolusInjectionsHost: ViewGroup =
            dialogView.find(R.id.sheet_result_info_bolus_injections_host)
        val bolusCarbsHost: ViewGroup = dialogView.find(R.id.sheet_result_info_bolus_carbs_host)
        // A positive correctionCarbs means the result asks for extra carbs, so only the carbs
        // section is filled; otherwise only the injection section is filled and the carbs host is
        // hidden.
        if (result.correctionCarbs > 0) {
            bolusCarbsHost.visibility = View.VISIBLE
            bolusInjectionsHost.visibility = View.GONE
            fillCarbsHostValues(dialogView)
        } else {
            bolusCarbsHost.visibility = View.GONE
            bolusInjectionsHost.visibility
            fillInjectionsHostValues(dialogView)
        }

        fillSettingsValues(dialogView)
        fillPreviousInjections(context, dialogView)

        val changeSettings = dialogView.find<View>(R.id.sheet_result_info_change_settings_btn)
        changeSettings.setOnClickListener {
            // The tracker call is skipped when no listener is set; the sheet is dismissed before
            // the settings screen is started.
            BolusCalculatorEventTracker.evenTrackerListener?.onChangeSettingsClicked()
            dismiss()
            settingsActivityStarter.startSettingsActivity(result.settings)
        }

        val readTheManual = dialogView.find<View>(R.id.sheet_result_info_read_manual_btn)
        readTheManual.setOnClickListener {
            readTheManual()
        }

        appendArrow(dialogView.find(R.id.sheet_result_info_bolus_correction_text))
        appendArrow(dialogView.find(R.id.sheet_result_info_bolus_correction_food_text))

        // The content view is set only after every field has been filled, so the sheet never
        // appears half populated.
        setContentView(dialogView)

        // Refreshes the relative times of the previous injections every 30 seconds
        injectionsTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so the rebuild is posted to the view's UI
                // thread; the first refresh comes 30000 ms after creation and repeats every 30000
                // ms.
                dialogView.post { fillPreviousInjections(context, dialogView) }
            }
        }, 30000, 30000)
    }

    private fun fillCarbsHostValues(dialogView: View) {
        dialogView.find<TextView>(R.id.sheet_result_info_carbs_iob_value).text =
            "${bolusFormatter.formatValue(result.iob)} ${bolusFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_carbs_entered_bg_value).text =
            "${bloodGlucoseFormatter.formatValue(input.currentBloodGlucose)} ${bloodGlucoseFormatter.unit}"

        // A null mealCarbs is shown as 0.
        dialogView.find<TextView>(R.id.sheet_result_info_carbs_entered_carbs_value).text =
            "${carbsFormatter.formatValue(input.mealCarbs ?: 0.0)} ${carbsFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_carbs_recommended_additional_carbs_value).text =
            "${carbsFormatter.formatValue(result.correctionCarbs)} ${carbsFormatter.unit}"

        // Total carbs is the recommended correction plus the entered meal carbs, so 15 + 40 gives
        // 55; with no meal carbs it equals the correction alone.
        dialogView.find<TextView>(R.id.sheet_result_info_bolus_carbs_total_value).text =
            "${carbsFormatter.formatValue(result.correctionCarbs + (input.mealCarbs ?: 0.0))} ${carbsFormatter.unit}"
    }

    private fun fillInjectionsHostValues(dialogView: View) {
        dialogView.find<TextView>(R.id.sheet_result_info_iob_value).text =
            "${bolusFormatter.formatValue(result.iob)} ${bolusFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_entered_bg_value).text =
            "${bloodGlucoseFormatter.formatValue(input.currentBloodGlucose)} ${bloodGlucoseFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_recommended_bolus_corr_value).text =
            "${bolusFormatter.formatValue(result.correctionInjection)} ${bolusFormatter.unit}"

        // The unit comes from the CarbRatioHelper entry for carbsDisplayUnit; the !! operators
        // throw if the display unit is null or no entry matches its id.
        dialogView.find<TextView>(R.id.sheet_result_info_entered_carbs_value).text =
            "${carbsFormatter.formatValue(input.mealCarbs ?: 0.0)} ${
                carbRatioHelper.getCarbRatioForId(result.settings.carbsDisplayUnit!!)!!.unit
            }"

        dialogView.find<TextView>(R.id.sheet_result_info_recommended_bolus_food_value).text =
            "${bolusFormatter.formatValue(result.mealInjection)} ${bolusFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_recommended_bolus_total_value).text =
            "${bolusFormatter.formatValue(result.totalInjection)} ${bolusFormatter.unit}"
    }


    private fun fillSettingsValues(dialogView: View) {
        // For the "g" display unit, the ratio's unit text is the formatter's insulinUnit; any
        // other id is looked up in CarbRatioHelper and must resolve, or !! throws.
        val displayUnitText = if (result.settings.carbsDisplayUnit.equals("g")) {
            carbInsulinRatioFormatter.insulinUnit
        } else {
            carbRatioHelper.getCarbRatioForId(result.settings.carbsDisplayUnit!!)!!.unit
        }

        dialogView.find<TextView>(R.id.sheet_result_info_carbs_insulin_ratio).text =
            "${carbInsulinRatioFormatter.formatValue(result.engineSettings.carbsInsulinRatio)} $displayUnitText"

        dialogView.find<TextView>(R.id.sheet_result_info_insulin_correction_factor).text =
            "${bloodGlucoseFormatter.formatValue(result.engineSettings.insulinCorrectionFactor)} ${bloodGlucoseFormatter.unit}"

        dialogView.find<TextView>(R.id.sheet_result_info_bg_target).text =
            "${bloodGlucoseFormatter.formatValue(result.engineSettings.bloodGlucoseTarget)} ${bloodGlucoseFormatter.unit}"
    }

    /**
     * Called once from init and again by each timer tick, so it rebuilds the whole list from
     * input.injections each time instead of appending to it. With no injections it changes nothing
     * in the view.
     */
    internal fun fillPreviousInjections(context: Context, dialogView: View) {
        if (input.injections.isNotEmpty()) {
            dialogView.findViewById<View>(R.id.sheet_result_info_no_injections_text)?.visibility =
                View.GONE

            // The current time in epoch seconds, taken once so that every row in one pass is
            // measured against the same moment.
            val startTime = Date().time / 1000

            val prevInjectionsHost: ViewGroup =
                dialogView.find(R.id.sheet_result_info_prev_injections_host)
            // Clears the rows from the previous pass; without this, each 30-second refresh would
            // add a second copy of every row.
            prevInjectionsHost.removeAllViews()

            // Injections that share the same input second become one row whose units are summed:
            // 2.0 and 1.5 at the same second show as 3.5.
            input.injections
                .groupBy { it.inputDateEpochSeconds }
                .mapValues { (_, group) -> group.map { it.units }.sum() }
                .forEach { (epochSecond, sum) ->
                    val view = View.inflate(context, R.layout.bc_previous_injections_layout, null)

                    val injectionTime = view.find<TextView>(R.id.previous_injections_host_time)
                    val injectionValue = view.find<TextView>(R.id.previous_injections_host_value)

                    val relativeTime = startTime - epochSecond
                    // Elapsed seconds are split into hours and minutes, so 5430 seconds gives 5430
                    // / 3600 = 1 and (5430 % 3600) / 60 = 30, shown as "01:30".
                    val minutesPast = String.format("%02d:%02d", relativeTime / 3600, relativeTime % 3600 / 60)
                    injectionTime.text =
                        String.format(context.getString(R.string.bolusCalculatorVerificationInsulinRelativeTime), minutesPast)

                    injectionValue.text = bolusFormatter.formatValue(sum) + " " + bolusFormatter.unit

                    prevInjectionsHost.addView(view)
                }
        }
    }

    private fun appendArrow(textView: TextView) {
        // Prefixes the label's current text with a right arrow, so it must run after the layout
        // text is in place and only once per view.
        textView.text = "\u2192 ${textView.text}"
    }

    /**
     * Copies the chosen manual from the assets into context.filesDir under the same name,
     * overwriting any earlier copy, and then opens it. Any IOException along the way is logged and
     * reported in a dialog. Both streams are closed in finally whether or not the copy succeeded.
     */
    internal fun readTheManual() {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        val assetManager = context.assets
        try {
            val fileName = findAvailableManual(assetManager)
            inputStream = assetManager.open(fileName)
            val pdfFile = File(context.filesDir, fileName)
            outputStream = FileOutputStream(pdfFile)
            copyFile(inputStream, outputStream)
            // Flushes before the viewer is started, so the external app reads the complete file.
            outputStream.flush()
            startPdfViewActivity(pdfFile)
        } catch (ioe: IOException) {
            Log.e("bottom sheet", ioe.message ?: "", ioe)
            onIOError()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    // Prefers a manual for the language and country, then for the language, then the English one
    private fun findAvailableManual(assetManager: AssetManager): String {
        // requireNotNull throws IllegalArgumentException if the asset listing returns null.
        val files = requireNotNull(assetManager.list(ASSET_MANAGER_ROOT_PATH))

        val languageCode = Locale.getDefault().language
        val countryCode = Locale.getDefault().country

        // first picks the earliest candidate present in the asset list: for a German locale in
        // Austria it tries the de_AT file, then the de file, then the en file.
        return arrayOf(
            "$MANUAL_BASE_FILENAME${languageCode}_${countryCode}.pdf",
            "$MANUAL_BASE_FILENAME$languageCode.pdf",
            "${MANUAL_BASE_FILENAME}en.pdf"
        ).first(files::contains)
    }

    private fun copyFile(inputStream: InputStream, outputStream: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream; only the
        // bytes actually read are written each time.
        val buffer = ByteArray(1024)
        var read = inputStream.read(buffer)
        while (read != -1) {
            outputStream.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }
    }

    private fun startPdfViewActivity(pdfFile: File) {
        // A content URI is passed instead of a file path, so the viewer reads the file through the
        // granted permission rather than direct file access.
        val fileProviderUri = FileUriProvider(context).provide(pdfFile)

        val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileProviderUri, "application/pdf")
            // NEW_TASK lets the activity start from a context that is not an Activity, and
            // GRANT_READ_URI_PERMISSION gives the receiving viewer read access to the URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.startActivity(pdfIntent)
        } catch (activityNotFound: ActivityNotFoundException) {
            onNoPdfAppFound()
        }
    }

    private fun onNoPdfAppFound() {
        AlertDialog.Builder(context)
            .setTitle(R.string.bolusCalculatorNoPDFAppTitle)
            .setMessage(R.string.bolusCalculatorNoPDFMessage)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun onIOError() {
        AlertDialog.Builder(context)
            .setTitle(R.string.bolusCalculatorIOErrorTitle)
            .setMessage(R.string.bolusCalculatorIOErrorMessage)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Disposes the refresh timer once the sheet is no longer attached, so no further ticks post
     * work to the detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        injectionsTimer.dispose()
    }

    companion object {
        private const val ASSET_MANAGER_ROOT_PATH = ""
        private const val MANUAL_BASE_FILENAME = "BolusCalculatorManual_"
    }
}
