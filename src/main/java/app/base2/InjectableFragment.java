package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import wp.f_2;
import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * This Class will handle Dependency injection of interface and implementations using Dagger2.
 */
public abstract class InjectableFragment extends BaseFragment implements b_2 {
    public ContextWrapper baseContext;
    public boolean injected = false;

    // Generated component manager for Dagger2 injections. This will handle all the dependencies from generated Components
    public volatile f_2 componentManager;

    // Lock object for thread safety while creating the component manager.
    public final Object componentLock = new Object();

    /**
     * Hands out the component from the lazily created manager, so every caller in this fragment
     * shares one manager.
     */
    @Override
    public final Object K1() {
        return componentManager().K1();
    }

    public final f_2 componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final void initializeComponentContext() {
        // Wraps only once; later calls keep the first wrapper.
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if(injected) {
            return;
        }
        // Set before injecting because both onAttach overloads call this method; the flag keeps
        // injection to a single run per instance.
        injected = true;
        final FragmentInjector injector = (FragmentInjector) K1();
        VelteVioFragment fragment = (VelteVioFragment) d_2.a(this);
        injector.injectVelteVioFragment(fragment);
    }

    @Override
    public Context getContext() {
        // Null before attach; once wrapped, the wrapper is returned even if the host context is
        // gone.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.baseContext;
        boolean sameContext = wrappedContext == null || f_2.d(wrappedContext) == activity;
        c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.") ;

        initializeComponentContext();
        injectOnce();
    }

}
