/*
 * One call through which a component fills a MainActivity's injected members.
 */
package app.activity.base;

import com.zalvinix.app.activities.MainActivity;

public interface MainActivityInjector {

    void injectMainActivity(MainActivity activity);

}
