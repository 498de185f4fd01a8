package app.activity.base;

import android.content.Context;

import androidx.lifecycle.t0_2;

import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.activities.MyActivity;

/**
 * Members are injected once, when the activity first gets a context; K1() must return a
 * MainActivityInjector.
 */
public abstract class InjectableActivity extends MyActivity implements yp.b_2 {

    public volatile wp.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // Registered in the constructor so the listener exists before onCreate makes the context
        // available.
        addInjectionListener();
    }

    // Injection runs once the activity has a context.
    public final void addInjectionListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }


    /**
     * Double-checked locking on the volatile field builds at most one manager per activity.
     */
    public final wp.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public wp.a_2 createComponentManager() {
        return new wp.a_2(this);
    }

    /**
     * Repeat calls do nothing; the yp.d_2.a(this) result must be a MainActivity or the cast fails.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            MainActivityInjector injector = ((MainActivityInjector) K1());
            injector.injectMainActivity((MainActivity) yp.d_2.a(this));
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    @Override
    public t0_2.c_2 getDefaultViewModelProviderFactory() {
        return vp.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

}
