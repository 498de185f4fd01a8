package app.ui.cityfilter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

import yp.b_2;

/**
 * Injection runs on attach, so fields it sets are usable from onCreateView onward.
 */
public abstract class InjectableFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;

    // Holds the fragment component manager once generated
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Gets the component managing injection in the Fragment
     */
    public final f_2 getComponentManager() {
        // Double-checked locking: the lock is taken only while the field is still null.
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
     * Creates the component to manage injection in the Fragment
     */
    public f_2 createComponentManager() {
        return new f_2(this );
    }

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to one run.
     */
    public void injectOnce() {
        if (!injected ) {
            // The flag is set before inject, so a failing inject is not retried.
            injected = true;
            // This gets cast to a generated supertype where this method is implemented to perform field injection
            ((FragmentInjector) K1()).inject((CityFilterFragment) yp.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // The result is null only before the first attach. Once created, the wrapper is returned
        // even when the superclass has no context.
        if (super.getContext()  == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory
            getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on first attach (no wrapper yet) or when the wrapper belongs to this same
        // activity.
        yp.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
