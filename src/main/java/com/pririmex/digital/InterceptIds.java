/*
 * Mutable holder grouping intercept, survey, zone and brand identifiers.
 */
package com.pririmex.digital;

public final class InterceptIds
{
    public String interceptId;

    public String surveyId;

    public String zoneId;

    public String brandId;
}
