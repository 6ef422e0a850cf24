/*
 * Assembles a configured time-block editor state holder for basal insulin amounts stored as
 * FixedPointNumber. One ResourceProvider supplies every localized string, the locale for number
 * formatting and the validators' messages. The formatter and the per-value validator are built
 * once per factory. The style, the block-count validator and the parser are rebuilt on each create
 * call. create combines the style from createStyle (which calls createTimePickerStyle), the
 * formatter, both validators, a numeric input and a factory for new blocks into one Configuration.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.timeblockmanagement.AddTimeBlockButtonStyle
import com.meldalio.ui.components.timeblockmanagement.Configuration
import com.meldalio.ui.components.timeblockmanagement.DialogStyle
import com.meldalio.ui.components.timeblockmanagement.EditDetailStyle
import com.meldalio.ui.components.timeblockmanagement.IconStyle
import com.meldalio.ui.components.timeblockmanagement.OverviewStyle
import com.meldalio.ui.components.timeblockmanagement.SimpleInputStyle
import com.meldalio.ui.components.timeblockmanagement.Style
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlockFactory
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.TimePickerButtonStyle
import com.meldalio.ui.components.timeblockmanagement.TimePickerDialogStyle
import com.meldalio.ui.components.timeblockmanagement.ToolbarStyle
import com.meldalio.ui.components.timeblockmanagement.ValueInputConfiguration
import com.meldalio.ui.components.timeblockmanagement.ValueWithUnitFormatter
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.ui.components.timeblockmanagement.android.R as TimeBlockManagementR

/**
 * Holds no mutable state, so one instance can serve several create calls. Each call gets fresh
 * style objects but shares the same formatter and value validator.
 */
class InsulinAmountStateHolderFactory(
    private val resourceProvider: ResourceProvider
) {

    companion object {
        /**
         * Matches the number of picker start times at the default 30-minute step: 24 hours times
         * two slots per hour gives 48.
         */
        private const val MAX_AMOUNT_OF_TIME_BLOCKS: Int = 48
        private const val HALF_HOUR_IN_SECONDS: Int = 1800
        private const val MAX_HOUR = 23
        private const val MAX_MINUTE = 59
        private const val TIME_PICKER_STEP_SIZE_IN_MINUTES = 30
        /**
         * End of the final slot: 24:00 pairs with the last start time, which is 23:30 at the
         * default step.
         */
        private val TIME_PICKER_END_TIME = Time.from(24, 0)
        private const val MAX_INTEGER_PLACES: Int = 4 // 9999,999
        private const val MAX_DECIMAL_PLACES: Int = 3 // 0,999
    }

    /**
     * Public so callers can reuse the same formatting outside the editor. The same instance
     * formats values and also supplies the unit shown in the input field.
     */
    val valueWithUnitFormatter: ValueWithUnitFormatter<FixedPointNumber> =
        InsulinAmountValueFormatter(
            resourceProvider,
            getNumberFormat(
                resourceProvider.locale,
                minFractionDigits = InsulinAmountValueFormatter.MIN_FRACTION_DIGITS,
                maxFractionDigits = InsulinAmountValueFormatter.MAX_FRACTION_DIGITS
            )
        )

    /**
     * Checks single entered values. It is built once and shared by every state holder this factory
     * creates.
     */
    private val valueValidator: ValueValidator<FixedPointNumber> =
        BasalSettingValueValidator(resourceProvider)

    /**
     * Resolves each label through resourceProvider each time create runs. The overview title is
     * left blank, and the add-block button uses the same dark basal color for its icon and text.
     */
    private fun createStyle(): Style {
        val addTimeBlockLabel = resourceProvider.getString(StringsR.string.addTimeBlock)

        val style = Style(
            overviewStyle = OverviewStyle(
                title = "",
                addTimeBlockButtonStyle = AddTimeBlockButtonStyle(
                    text = addTimeBlockLabel,
                    startIconStyle = IconStyle(
                        icon = TimeBlockManagementR.drawable.mstbm_ic_add,
                        color = ColorsR.color.mybasaldark
                    ),
                    textColor = ColorsR.color.mybasaldark
                )
            ),
            editDetailStyle = EditDetailStyle(
                toolbarStyle = ToolbarStyle(
                    editTitle = resourceProvider.getString(StringsR.string.editTimeBlock),
                    newTitle = resourceProvider.getString(StringsR.string.newTimeBlock)
                ),
                timePickerStyle = TimePickerButtonStyle(
                    title = resourceProvider.getString(StringsR.string.time)
                ),
                timePickerDialogStyle = createTimePickerStyle(),
                requestDeletionDialogStyle = DialogStyle.PrimaryAndSecondaryDialogStyle(
                    title = resourceProvider.getString(StringsR.string.deleteTimeBlock),
                    message = resourceProvider.getString(StringsR.string.deleteTimeBlockBody),
                    primaryButton = resourceProvider.getString(StringsR.string.delete),
                    secondaryButton = resourceProvider.getString(StringsR.string.keep)
                ),
                unsavedChangesDialogStyle = DialogStyle.PrimaryAndSecondaryDialogStyle(
                    title = resourceProvider.getString(StringsR.string.saveTimeBlock),
                    message = resourceProvider.getString(StringsR.string.saveTimeBlockBody),
                    primaryButton = resourceProvider.getString(StringsR.string.save),
                    secondaryButton = resourceProvider.getString(StringsR.string.discard)
                ),
                saveButtonText = resourceProvider.getString(StringsR.string.save)
            )
        )
        return style
    }

    private fun createTimePickerStyle(
        stepSizeInMinutes: Int = TIME_PICKER_STEP_SIZE_IN_MINUTES
    ): TimePickerDialogStyle {
        // Builds start times hour by hour. With the default step of 30, the minute range yields 0
        // and 30, giving 00:00, 00:30 through 23:30, which is 48 entries. A step of 15 would give
        // 96.
        val startTimes = (0..MAX_HOUR).flatMap { hour ->
            (0..MAX_MINUTE step stepSizeInMinutes).map { minute ->
                Time.from(hour, minute)
            }
        }
        // Each end time is the next start time; the last one ends at midnight.
        val endTimes = startTimes.drop(1) + TIME_PICKER_END_TIME
        // The step that generated the lists is passed along with them. startTimes and endTimes
        // have equal length, so they line up index by index.
        return TimePickerDialogStyle(
            title = resourceProvider.getString(StringsR.string.time),
            primaryButtonText = resourceProvider.getString(StringsR.string.confirm),
            stepSizeMinutes = stepSizeInMinutes,
            separator = resourceProvider.getString(StringsR.string.to),
            startTimes = startTimes,
            endTimes = endTimes
        )
    }

    fun create(timeBlocks: TimeBlocks<FixedPointNumber>): TimeBlockManagementStateHolder<FixedPointNumber> {
        // The input field's unit lambda ignores its argument and returns the formatter's unit.
        // InsulinAmountValueParser turns typed text into values. The input allows up to three
        // digits after the separator, which is the formatter's MAX_FRACTION_DIGITS.
        return TimeBlockManagementStateHolder(
            timeBlocks = timeBlocks,
            configuration = Configuration(
                style = createStyle(),
                valueFormatter = valueWithUnitFormatter,
                valueValidator = valueValidator,
                timeBlocksValidator = InsulinAmountTimeBlocksValidator(
                    resourceProvider = resourceProvider,
                    maxAmountOfTimeBlocks = MAX_AMOUNT_OF_TIME_BLOCKS
                ),
                valueInputConfiguration = ValueInputConfiguration.SimpleInput(
                    style = SimpleInputStyle(
                        unit = { _ ->
                            valueWithUnitFormatter.unit()
                        },
                        color = ColorsR.color.mybasaldark,
                        hintColor = ColorsR.color.mybasalnight,
                        numberFormat = SimpleInputStyle.NumberFormat(
                            digitsBeforeSeparator = MAX_INTEGER_PLACES,
                            digitsAfterSeparator = MAX_DECIMAL_PLACES
                        ),
                        warningStyle = SimpleInputStyle.WarningStyle(
                            primaryColor = ColorsR.color.mycarrotnight,
                            secondaryColor = ColorsR.color.mycarrotdark,
                            icon = TimeBlockManagementR.drawable.mstbm_ic_warning
                        ),
                        errorStyle = SimpleInputStyle.ErrorStyle(
                            primaryColor = ColorsR.color.myhyponight,
                            secondaryColor = ColorsR.color.myhypodark,
                            icon = TimeBlockManagementR.drawable.mstbm_ic_error
                        ),
                        placeholder = resourceProvider.getString(StringsR.string.insulin)
                    ),
                    valueParser = InsulinAmountValueParser()
                ),
                timeBlockFactory = object : TimeBlockFactory<FixedPointNumber> {
                    // Extension on the edited TimeBlocks, so blocks is the current list. It needs
                    // at least one block, because last() throws on an empty list.
                    override fun TimeBlocks<FixedPointNumber>.create(): TimeBlock<FixedPointNumber> {
                        // Sorting by end picks the block that ends latest, whatever order the list
                        // is in.
                        val lastBlock = blocks.sortedBy { it.end }.last()

                        // The new block has no value yet, which hasEmptyBlocks reports as empty.
                        // It reuses the latest block's start and ends 1800 seconds later: for a
                        // start of 22:00 (79200 seconds), the block spans 22:00 to 22:30 (81000
                        // seconds).
                        return TimeBlock(
                            value = null,
                            start = lastBlock.start,
                            end = Time(lastBlock.start.secondsOfDay + HALF_HOUR_IN_SECONDS)
                        )
                    }
                }
            )
        )
    }
}
