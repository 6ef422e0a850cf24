/*
 * Lets one Function0 class stand in for ten different lookups on a LogbookProductWorkerFactory.
 * Each instance keeps the factory and a kind code fixed at construction. Every invoke runs the
 * selected static getter on that factory again, because nothing here caches the result.
 */
package com.meldalio.logbook.product;

import kotlin.jvm.functions.Function0;

// Runs one of the worker factory's lambdas, picked by kind.
public final class WorkerFactoryThunk implements Function0 {
    public final LogbookProductWorkerFactory factory;
    public final int kind;

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 0 through 8 each map to one getter, and any other kind, such as 9 or -1, falls to
        // the default getter. A new kind must therefore get its own case, because an unlisted
        // value silently runs the default.
        switch (this.kind) {
            case 0:
                result = LogbookProductWorkerFactory.getF5l_released(this.factory);
                break;
            case 1:
                result = LogbookProductWorkerFactory.getEndlessHistoryCapSpring2022(this.factory);
                break;
            case 2:
                result = LogbookProductWorkerFactory.getRollingLogbookProductReleased(this.factory);
                break;
            case 3:
                result = LogbookProductWorkerFactory.getFreemiumReleased(this.factory);
                break;
            case 4:
                result = LogbookProductWorkerFactory.getChart2023(this.factory);
                break;
            case 5:
                result = LogbookProductWorkerFactory.getTrends2_released(this.factory);
                break;
            case 6:
                result = LogbookProductWorkerFactory.getBolusAdviceInLogbook_nextRemove(this.factory);
                break;
            case 7:
                result = LogbookProductWorkerFactory.getProductDisclaimer_nextRemove(this.factory);
                break;
            case 8:
                result = LogbookProductWorkerFactory.getHealthServicesReleased(this.factory);
                break;
            default:
                result = LogbookProductWorkerFactory.getFreestyleLibreReleased(this.factory);
                break;
        }
        return result;
    }

    public WorkerFactoryThunk(LogbookProductWorkerFactory logbookProductWorkerFactory, int kind) {
        this.kind = kind;
        this.factory = logbookProductWorkerFactory;
    }
}
