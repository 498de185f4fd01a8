package ispro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

import yp.d_2;

/**
 * Base fragment that builds its component manager lazily, wraps its context once, and passes
 * itself to IsProFragmentInjector at most once on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper wrappedContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContext() {
        // The first wrapper is kept for the fragment's lifetime, even if super.getContext() later
        // returns a different context.
        if (wrappedContext == null) {
            wrappedContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager, and the lock makes createComponentManager run at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager.
     */
    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /** Injection */
    public void inject() {
        // Both onAttach overloads reach here, so the flag turns the second call into a no-op.
        if (!injected) {
            injected = true;
            ((IsProFragmentInjector) K1()).inject10(((IsProFragment) d_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Neither attached nor wrapped yet: there is no context to hand out.
        if (super.getContext() == null && wrappedContext == null) {
            return null;
        }
        initContext();
        return wrappedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the existing wrapper's base is this
        // same activity.
        yp.c_2.c(
                wrappedContext == null || f_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
