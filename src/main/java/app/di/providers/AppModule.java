/*
 * Holds the four values passed to its constructor and returns them from getters. It also has
 * methods that return shared instances: providePerfConfig() returns qa.a_2.g(), and the two
 * manager getters return the RemoteConfigManager and SessionManager instances from getInstance().
 * The Provide*Factory classes call these methods and reject null results.
 */
package app.di.providers;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import db.p_2;

public class AppModule {

    public final f8.f_2 firebaseApp;
    public final fa.h_2 installations;



    public final ea.b_2<p_2>  configStoreProvider;
    public final ea.b_2<f5.g_2> eventProvider;

    public AppModule(
            f8.f_2 firebaseApp,
            fa.h_2 installations,ea.b_2<p_2> configStoreProvider,
                      ea.b_2<f5.g_2> eventProvider){
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.configStoreProvider = configStoreProvider;
        this.eventProvider = eventProvider;
    }

    public qa.a_2 providePerfConfig() {
        return qa.a_2.g();
    }


    public f8.f_2 getFirebaseApp() {
        return firebaseApp;
    }

    public fa.h_2 getInstallations() {
        return installations;
    }

    public ea.b_2<p_2> getConfigStoreProvider() {
        return configStoreProvider;
    }

    /**
     * Each call returns the library's single instance; the module stores no reference to it.
     */
    public RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    public SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    public ea.b_2<f5.g_2> getEventProvider() {
        return eventProvider;
    }


}
