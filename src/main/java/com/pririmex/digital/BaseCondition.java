/*
 * Abstract base for conditions that carry a label and a conjunction string. Conjunction checks
 * ignore case, and a null conjunction marks the condition as the base one.
 */
package com.pririmex.digital;

public abstract class BaseCondition implements Condition {
    public final String label;
    public final String conjunction;

    public BaseCondition(String label, String conjunction) {
        this.label = label;
        this.conjunction = conjunction;
    }

    @Override
    public final boolean hasAndConjunction() {
        return conjunction.equalsIgnoreCase("and");
    }

    @Override
    public final boolean hasOrConjunction() {
        return conjunction.equalsIgnoreCase("or");
    }

    @Override
    public final boolean isBaseCondition() {
        return conjunction == null;
    }
}
