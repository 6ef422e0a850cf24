/*
 * Declares the shared contract for log entry tile formatters: text for the tile's value,
 * description and unit, plus integer colors, a shape and an attribute name.
 */
package com.meldalio.logbook.formatterfamily.interfaces;

public interface IBaseLogEntryTileFormatter {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * constant.
     */
    String DEFAULT_VALUE = "-";

    String getDefaultTileValue();

    String getTileDescription();

    String getTileValueUnit();

    int getValueColorFromValue();

    int getDefaultTileShapeColor();

    int getDefaultTileUnitColor();

    int getHighContrastValueAndUnitColor();

    int getTileShape();

    String getAttributeName();
}
