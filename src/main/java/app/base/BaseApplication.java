package app.base;

import android.app.Application;

import com.zalvinix.app.MyApp;

public abstract class BaseApplication extends Application
        implements yp.b_2 {

    /**
     * Delegates to the holder, whose factory builds the component.
     */
    @Override
    public final Object K1() {
        return getComponentHolder().K1();
    }

    public final wp.d_2 getComponentHolder() {
        return componentHolder;
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) K1()).inject((MyApp) yp.d_2.a(this));
        super.onCreate();
    }


    private final wp.d_2 componentHolder = new wp.d_2(
            new wp.e_2() {
                @Override
                public Object get() {
                    // This line creates the Component at runtime
                    return AppComponentImpl.builder()
                            .applicationContextModule(new xp.a_2(BaseApplication.this))
                            .build();
                }
            }
    );
}
