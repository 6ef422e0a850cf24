package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import android.graphics.Color
import com.meldalio.android.domain.PointsProvider
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.ILogEntryEditFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.interfaces.ILogEntryPresentationFormatter
import javax.inject.Inject

/**
 * Abstract superclass for all tile formatters.
 * <P>
 * Responsible for:
 * <ul>
 * <li>formatting and conversion of the Log Entry Attributes (including for maps or lists of  attributes)</li>
 * <li>providing resources (Id's or direct values) for the visual representation of values</li>
 * </ul>
 */
abstract class BaseLogEntryTileFormatter(
    val context: Context,
) : ILogEntryPresentationFormatter, ILogEntryEditFormatter {

    /**
     * One points helper per formatter. The editableEntry setter keeps it pointed at the current
     * entry, so point calculations never see a stale entry.
     */
    val pointsHelper = PointsProvider()

    /**
     * Filled by inject() in the constructor. Reading it (or settings) before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    val settings: UserPreferences
        get() = userPreferences

    // Keeps the points helper in sync with the edited entry
    override var editableEntry: EditableEntry? = null
        set(value) {
            // Store the entry before handing it on, so that anything reading editableEntry during
            // setEntry already sees the new value. Clearing the entry also passes null to the
            // points helper.
            field = value
            pointsHelper.entry = value
        }

    /**
     * This runs in the superclass constructor, before any subclass property initializer or init
     * block. Subclass state is therefore not yet set up here.
     */
    init {
        inject()
    }

    /**
     * Get attribute name as saved on the ServerLogEntry object
     */
    abstract override val attributeName: String?

    /**
     * Get the attribute value as String
     *
     * @return Return the stored attribute value as String.
     */
    abstract override var tileValueAsString: String?

    /**
     * Get the attribute value for values column "below" as String
     *
     * @return Return the stored attribute value (for values column "below) as String.
     */
    abstract override val tileValueBelowAsString: String?

    /**
     * Get the attribute value for values column "above" as String
     *
     * @return Return the stored attribute value (for values column "above") as String.
     */
    abstract override val tileValueAboveAsString: String?

    /**
     * Returns the tiles value unit (i.e. mg/dl) as string. Should return an empty String if no unit
     * is available.
     *
     * @return the unit of the value to display
     */
    abstract override val tileValueUnit: String?

    /**
     * Used as start value in the ez-incrementer.
     *
     * @return start value for ez-incrementer
     */
    override val defaultTileValue: String
        /**
         * Used as start value in the ez-incrementer.
         *
         * @return start value for ez-incrementer
         */
        get() = DEFAULT_VALUE

    /**
     * Returns the tile description that is set into the detailedDescription field in the free points list
     *
     * @return free points or ranges description
     */
    override abstract val tileDescription: String

    /**
     * Returns the points earned for an attribute in the free points list
     *
     * @return points
     */
    override abstract fun getPoints(validator: Validator): Int

    /**
     * Get the color for the value text, depending on the Value
     *
     * @return Return the color
     */
    override abstract val valueColorFromValue: Int

    /**
     * Returns the color that is used for the value and unit.
     *
     * @return Return the color
     */
    override abstract val highContrastValueAndUnitColor: Int

    /**
     * Get the default color which is used for the tile shape
     *
     * @return Return the default color
     */
    override abstract val defaultTileShapeColor: Int
    /**
     * Unit text is white unless a subclass overrides this.
     */
    override val defaultTileUnitColor: Int
        /**
         * Gets the default color which is used for the unit.
         *
         * @return a compatColor
         */
        get() = Color.WHITE

    /**
     * Get the identifier of the icon you want to use for the tile.
     *
     * @return Return the appropriate resource id.
     */
    override abstract val tileShape: Int

    companion object {

        /**
         * Placeholder shown when a tile has no value; it is also the default start value.
         */
        const val DEFAULT_VALUE = "-"
    }
}
