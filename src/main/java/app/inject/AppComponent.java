/*
 * Builds one cached value from seven providers made from a single module instance and returns it
 * from a(). The constructor calls initialize at once, so each provider exists by the time build
 * returns.
 */
package app.inject;

import javax.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import db.p_2;
import f5.g_2;
import f8.f_2;
import fa.h_2;
import oa.e_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponent implements ra.b_2 {
    private Provider<f_2> sessionConfig;

    private Provider<ea.b_2<p_2>> sessionEntries;

    private Provider<h_2> perfTracker;

    private Provider<ea.b_2<g_2>> remoteEntries;

    private Provider<RemoteConfigManager> remoteConfigManager;

    private Provider<qa.a_2> cacheSource;

    private Provider<SessionManager> sessionManager;

    private Provider<e_2> componentProvider;

    private AppComponent(sa.a_2 appModuleParam) {

        initialize(appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final sa.a_2 appModuleParam) {
        this.sessionConfig = sa.c_2.a(appModuleParam);
        this.sessionEntries = sa.e_2.a(appModuleParam);
        this.perfTracker = sa.d_2.a(appModuleParam);
        this.remoteEntries = sa.h_2.a(appModuleParam);
        this.remoteConfigManager = sa.f_2.a(appModuleParam);
        this.cacheSource = sa.b_2.a(appModuleParam);
        this.sessionManager = sa.g_2.a(appModuleParam);
        // Created last because it takes the seven providers as they are now; building it earlier
        // would pass in null fields. DoubleCheck creates the value on the first get() and returns
        // that same instance afterwards.
        this.componentProvider =
                DoubleCheck.provider(
                        oa.g_2.a(
                                sessionConfig,
                                sessionEntries,
                                perfTracker,
                                remoteEntries,
                                remoteConfigManager,
                                cacheSource,
                                sessionManager));
    }

    @Override
    public e_2 a() {
        return componentProvider.get();
    }

    public static final class Builder {
        private sa.a_2 module;

        private Builder() {
        }

        public Builder setModule(sa.a_2 module) {
            // A null module is rejected here with NullPointerException instead of at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ra.b_2 build() {
            // Throws IllegalStateException if setModule was never called.
            Preconditions.checkBuilderRequirement(module, sa.a_2.class);
            return new AppComponent(module);
        }
    }
}
