/*
 * Reads an XML test suite from the stream and turns each ithTest element into one
 * RocheBolusCalculatorTestData. getTestData parses the whole document with DOM, reads each test's
 * number, function name, error code and clear flag, then builds its parts. Those parts are the
 * history list from createHistoryRecords, the AdvRec_IN record and the expected AdvRec_OUT record.
 * createAdvrecOrHistoryrecIn is shared by history records and the input record, so both use one
 * XML layout. Any value that getElementText returns as null fails its !! assertion, and any text
 * that does not parse as the target number type throws, which aborts the whole load.
 */
package com.meldalio.android.boluscalculator.engine.testdata

import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import xmlutils.getElementText

/**
 * Loads every test from the single stream given at construction; getTestData parses that stream on
 * each call.
 */
class WhiteBoxTestDataLoader(private val inputStream: InputStream) : TestDataLoader {

    /**
     * Copies the 25 child values of one record element into a new input record, converting each
     * text to the field's numeric type. Byte fields accept only -128..127, so a StartYear of
     * "2023" throws NumberFormatException while "23" loads.
     */
    private fun createAdvrecOrHistoryrecIn(recordElement: Element) = AdvRec_Or_HistoryRec_IN().also {

        val startYear = getElementText(recordElement, "StartYear", 0)
        val startMonth = getElementText(recordElement, "StartMonth", 0)
        val startDay = getElementText(recordElement, "StartDay", 0)
        val startHours = getElementText(recordElement, "StartHours", 0)
        val startMinutes = getElementText(recordElement, "StartMinutes", 0)
        val testFlags = getElementText(recordElement, "TestFlags", 0)
        val recordContents = getElementText(recordElement, "RecordContents", 0)
        val concentration = getElementText(recordElement, "Concentration", 0)
        val carbAmount = getElementText(recordElement, "CarbAmount", 0)
        val healthPercentage = getElementText(recordElement, "HealthPercentage", 0)
        val userSelectedCorrectionBolus = getElementText(recordElement, "UserSelectedCorrectionBolus", 0)
        val userSelectedMealBolus = getElementText(recordElement, "UserSelectedMealBolus", 0)
        val confirmedCorrectionBolus = getElementText(recordElement, "ConfirmedCorrectionBolus", 0)
        val confirmedMealBolus = getElementText(recordElement, "ConfirmedMealBolus", 0)
        val currentlyAllowedbG = getElementText(recordElement, "CurrentlyAllowedbG", 0)
        val carbRatioInsulin = getElementText(recordElement, "CarbRatioInsulin", 0)
        val carbRatioCarbs = getElementText(recordElement, "CarbRatioCarbs", 0)
        val insulinSensitivityInsulin = getElementText(recordElement, "InsulinSensitivityInsulin", 0)
        val insulinSensitivitybG = getElementText(recordElement, "InsulinSensitivitybG", 0)
        val snackLimit = getElementText(recordElement, "SnackLimit", 0)
        val mealRise = getElementText(recordElement, "MealRise", 0)
        val actingTime = getElementText(recordElement, "ActingTime", 0)
        val offsetTime = getElementText(recordElement, "OffsetTime", 0)
        val bgLowerTarget = getElementText(recordElement, "bG_LowerTarget", 0)
        val bgUpperTarget = getElementText(recordElement, "bG_UpperTarget", 0)

        it.startYear = startYear!!.toByte()
        // StartMonth is shifted down by one before storing, so a StartMonth of 3 is stored as 2.
        it.startMonth = (startMonth!!.toByte() - 1).toByte()
        it.startDay = startDay!!.toByte()
        it.startHours = startHours!!.toByte()
        it.startMinutes = startMinutes!!.toByte()
        it.testFlags = testFlags!!.toByte()
        it.recordContents = recordContents!!.toShort()
        it.concentration = concentration!!.toFloat()
        it.carbAmount = carbAmount!!.toFloat()
        it.healthPercentage = healthPercentage!!.toFloat()
        it.userSelectedCorrectionBolus = userSelectedCorrectionBolus!!.toFloat()
        it.userSelectedMealBolus = userSelectedMealBolus!!.toFloat()
        it.confirmedCorrectionBolus = confirmedCorrectionBolus!!.toFloat()
        it.confirmedMealBolus = confirmedMealBolus!!.toFloat()
        it.currentlyAllowedbG = currentlyAllowedbG!!.toFloat()
        it.carbRatioInsulin = carbRatioInsulin!!.toFloat()
        // The XML tag is CarbRatioCarbs, but the record property is carbRatioCarb.
        it.carbRatioCarb = carbRatioCarbs!!.toFloat()
        it.insulinSensitivityInsulin = insulinSensitivityInsulin!!.toFloat()
        it.insulinSensitivitybG = insulinSensitivitybG!!.toFloat()
        it.snackLimit = snackLimit!!.toFloat()
        it.mealRise = mealRise!!.toFloat()
        it.actingTime = actingTime!!.toShort()
        it.offsetTime = offsetTime!!.toShort()
        it.setbGLowerTarget(bgLowerTarget!!.toFloat())
        it.setbGUpperTarget(bgUpperTarget!!.toFloat())
    }

    /**
     * Builds the history list from the first HistoryRecs element under the test element; an empty
     * count gives an empty list.
     */
    private fun createHistoryRecords(rootElement: Element): List<AdvRec_Or_HistoryRec_IN> {

        // since the records are in an extra subsection <HistoryRecs> we need to select this subsection first
        val historyRecsNode = rootElement.getElementsByTagName("HistoryRecs").item(0) as Element

        // The count comes from the text child of NumberOfRecords, which normalize() in getTestData
        // has merged into a single node. It is only tested against zero.
        val numberOfRecords = historyRecsNode.getElementsByTagName("NumberOfRecords").item(0).firstChild.nodeValue.toInt()

        // When the count is non-zero, the list size comes from the number of ithRecord elements,
        // not from this count. A count of 2 with three ithRecord elements yields three records.
        return if (numberOfRecords == 0) {
            listOf() // no records
        } else {
            // there are records, lets create them

            // all the records are in the <Records> section
            val records = historyRecsNode.getElementsByTagName("Records").item(0) as Element

            // Each record is in its own <ithRecord> section
            val recordNodeList = records.getElementsByTagName("ithRecord")

            // getElementsByTagName matches descendants at any depth, in document order, so the
            // list keeps the XML order of the records.
            mutableListOf<AdvRec_Or_HistoryRec_IN>().also {
                for (i in 0 until recordNodeList.length) {
                    val singleRecordNode = recordNodeList.item(i)
                    it.add(createAdvrecOrHistoryrecIn(singleRecordNode as Element))
                }
            }
        }
    }

    /**
     * Reads the expected engine output from the first AdvRec_OUT element under the test. It fills
     * the output record through its setters, using the same null and parse rules as the input
     * records.
     */
    private fun createAdvRecOut(rootElement: Element) = AdvRec_OUT().also {
        val adv_rec_out = rootElement.getElementsByTagName("AdvRec_OUT").item(0) as Element
        val recordContents = getElementText(adv_rec_out, "RecordContents", 0)
        val correctionBolus = getElementText(adv_rec_out, "RecommendedCorrectionBolus", 0)
        val mealBolus = getElementText(adv_rec_out, "RecommendedMealBolus", 0)
        val totalBolus = getElementText(adv_rec_out, "RecommendedTotalBolus", 0)
        val carbSuggestion = getElementText(adv_rec_out, "CarbSuggestion", 0)
        val currentTarget = getElementText(adv_rec_out, "CurrentTarget", 0)
        val correctionMealIncrease = getElementText(adv_rec_out, "CorrectionMealIncrease", 0)
        val correctionDeltaBG = getElementText(adv_rec_out, "CorrectionDeltabG", 0)
        val currentlyAllowedBG = getElementText(adv_rec_out, "CurrentlyAllowedbG", 0)
        val currentDeltaBG = getElementText(adv_rec_out, "CurrentDeltabG", 0)
        val maxAllowedBG = getElementText(adv_rec_out, "MaxAllowedbG", 0)

        it.setRecord_contents(recordContents!!.toShort())
        it.setRecommended_correction_bolus(correctionBolus!!.toFloat())
        it.setRecommended_meal_bolus(mealBolus!!.toFloat())
        it.setRecommended_total_bolus(totalBolus!!.toFloat())
        it.setCarb_suggestion(carbSuggestion!!.toFloat())
        it.setCurrent_target(currentTarget!!.toFloat())
        it.setCorrection_meal_increase(correctionMealIncrease!!.toFloat())
        it.setCorrection_delta_bG(correctionDeltaBG!!.toFloat())
        it.setCurrently_allowed_bG(currentlyAllowedBG!!.toFloat())
        it.setCurrent_delta_bG(currentDeltaBG!!.toFloat())
        it.setMax_allowed_bG(maxAllowedBG!!.toFloat())
    }

    /**
     * Returns the tests in document order, one entry per ithTest element, and builds the list
     * fully before returning.
     */
    override fun getTestData(): List<RocheBolusCalculatorTestData> = mutableListOf<RocheBolusCalculatorTestData>().also { dataList ->
        val dbFactory = DocumentBuilderFactory.newInstance()
        val dBuilder = dbFactory.newDocumentBuilder()
        val document = dBuilder.parse(inputStream)

        // Merges adjacent text nodes so that a single firstChild.nodeValue read, as in
        // createHistoryRecords, gets the whole text of an element.
        document.documentElement.normalize()

        // pick only tests out of the <tests> element
        val nList = document.getElementsByTagName("ithTest")

        // loop over all tests
        for (i in 0 until nList.length) {
            val nNode = nList.item(i)
            val currentTestNode = nNode as Element
            val numberText = getElementText(currentTestNode, "TestRunNumber", 0)
            val functionCallString = getElementText(currentTestNode, "FunctionCall", 0)
            val errorCodeText = getElementText(currentTestNode, "ErrorCode", 0)
            val clearAndLoadText = getElementText(currentTestNode, "HistoryRec_ClearAndLoad", 0)

            // Only two function names are accepted; any other string, or a missing one, fails the
            // whole load instead of skipping the test.
            val functionCall = when (functionCallString) {
                "compute_carbohydrate_suggestion" -> RocheBolusCalculatorTestFunctionCall.CARB_SUGGESTION
                "compute_recommended_total_bolus" -> RocheBolusCalculatorTestFunctionCall.BOLUS_ADVICE
                else -> throw IllegalArgumentException("unknown function call")
            }

            // The history, the input record and the expected output are each looked up within this
            // test's element only.
            val historyRecordList = createHistoryRecords(currentTestNode)

            // pick the AdvRec_IN section in our iteration over all tests
            val advRecInNode = currentTestNode.getElementsByTagName("AdvRec_IN").item(0)
            val advRecIn = createAdvrecOrHistoryrecIn(advRecInNode as Element)

            val advRecOut = createAdvRecOut(currentTestNode)

            // The record count is passed alongside the list and is taken from the list's actual
            // size.
            val historyRecords = RocheBolusCalculatorTestHistoryRecords(
                    historyRecordList.size,
                    historyRecordList)

            // The ErrorCode must fit in a Short. HistoryRec_ClearAndLoad becomes true only for the
            // text "true" in any letter case, and every other value becomes false.
            val testData = RocheBolusCalculatorTestData(
                    testNumber = numberText!!.toInt(),
                    functionCall = functionCall,
                    expectedErrorCode = errorCodeText!!.toShort(),
                    clearHistory = clearAndLoadText!!.toBoolean(),
                    historyRecords = historyRecords,
                    advRecIn = advRecIn,
                    advRecOut = advRecOut)

            // Each test is appended after all its parts are built, so a test that throws adds
            // nothing.
            dataList.add(testData)
        }
    }

}
