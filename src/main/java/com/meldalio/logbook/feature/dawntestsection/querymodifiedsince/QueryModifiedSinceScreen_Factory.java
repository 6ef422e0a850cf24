/*
 * Builds a QueryModifiedSinceScreen around a view model taken from an injected provider.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryModifiedSinceScreen_Factory implements Factory {

    private final Provider viewModelProvider;

    private QueryModifiedSinceScreen_Factory(Provider provider2) {
        this.viewModelProvider = provider2;
    }

    public static QueryModifiedSinceScreen_Factory create(Provider provider2) {
        return new QueryModifiedSinceScreen_Factory(provider2);
    }

    public static QueryModifiedSinceScreen newInstance(QueryModifiedSinceViewModel queryModifiedSinceViewModel) {
        return new QueryModifiedSinceScreen(queryModifiedSinceViewModel);
    }

    @Override
    public QueryModifiedSinceScreen get() {
        // The provider is asked on each get call, so every call builds a new screen around
        // whatever view model it returns; a value of another type fails the cast.
        return newInstance((QueryModifiedSinceViewModel) this.viewModelProvider.get());
    }
}
