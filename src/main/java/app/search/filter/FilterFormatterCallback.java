/*
 * Lets a FilterFormatter value be fetched on demand: invoke maps variant to one of eleven static
 * getters on the formatter and returns whatever that getter gives.
 */
package app.search.filter;

import com.meldalio.logbook.feature.search.presentation.FilterFormatter;

import kotlin.jvm.functions.Function0;

public final class FilterFormatterCallback implements Function0 {
    // Selects which formatter value invoke() returns.
    public final int variant;
    public final FilterFormatter formatter;

    /**
     * Variants 0 to 9 each select one getter; any other number, including negatives, falls through
     * to getTargetRangeSetting.
     */
    public FilterFormatterCallback(FilterFormatter filterFormatter, int i) {
        this.variant = i;
        this.formatter = filterFormatter;
    }

    @Override // Function0
    public final Object invoke() {
        int n = this.variant;
        // The formatter is read once and passed to whichever getter is chosen.
        FilterFormatter filterFormatter = this.formatter;
        switch (n) {
            case 0:
                return FilterFormatter.getCurrentLocationPredicate(filterFormatter);
            case 1:
                return FilterFormatter.getNutritionItemName(filterFormatter);
            case 2:
                return FilterFormatter.getTagsItemName(filterFormatter);
            case 3:
                return FilterFormatter.getCurrentTimePredicate(filterFormatter);
            case 4:
                return FilterFormatter.getLowsLabel(filterFormatter);
            case 5:
                return FilterFormatter.getHighsLabel(filterFormatter);
            case 6:
                return FilterFormatter.getKetonesPredicate(filterFormatter);
            case 7:
                return FilterFormatter.getBodyWeightPredicate(filterFormatter);
            case 8:
                return FilterFormatter.getBloodPressurePredicate(filterFormatter);
            case 9:
                return FilterFormatter.getHbA1cPredicate(filterFormatter);
            // For example, variant 10 and variant 42 both return the target range setting.
            default:
                return FilterFormatter.getTargetRangeSetting(filterFormatter);
        }
    }
}
