package com.priveren.ddcs.lillycore;

/**
 * Implemented by the unit enums. getAbbreviation supplies the display symbol, e.g. "mg/dL".
 */
public interface UnitOfMeasure {
    /**
     * @return {String} - abbreviation of quantity
     */
    String getAbbreviation();
}
