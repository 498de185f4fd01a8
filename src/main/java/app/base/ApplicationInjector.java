/*
 * Member-injection contract that the application-level component fulfils for MyApp.
 */
package app.base;

import com.zalvinix.app.MyApp;

public interface ApplicationInjector {
    void inject(MyApp app);
}
