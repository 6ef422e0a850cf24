// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (artifact com.google.android.gms:
// play-services-auth, not served here): the options of the Google Sign-In API, built with the builder calls the app
// makes (e-mail and scopes).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the e-mail flag and the requested scopes, with duplicate scopes dropped in the order first
 * added, as an unmodifiable copy that later builder calls do not change.
 */
public final class GoogleSignInOptions implements Api.ApiOptions.Optional {

    private final boolean emailRequested;
    private final Set<Scope> scopes;

    private GoogleSignInOptions(boolean emailRequested, Set<Scope> scopes) {
        this.emailRequested = emailRequested;
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
    }

    public boolean isEmailRequested() { return emailRequested; }

    public Set<Scope> getScopes() { return scopes; }

    public static final class Builder {
        private boolean emailRequested;
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            Collections.addAll(this.scopes, scopes);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(emailRequested, scopes);
        }
    }
}
