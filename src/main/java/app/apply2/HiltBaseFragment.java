package app.apply2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import wp.f_2;

/**
 * Base fragment that wraps its context, builds the component manager lazily and injects
 * dependencies at most once.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yp.b_2 {
    public boolean injected = false;
    // Hilt component manager
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Built from the first non-null super context and reused on every later attach.
     */
    public ContextWrapper componentContext;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    // Double-checked locking so the manager is created only once
    public final f_2 getComponentManager() {
        // Because componentManager is volatile, the unlocked first read sees only a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Both onAttach overloads may run. Setting the flag before inject keeps injection to once per
     * instance. The target must be a SelneLorFragment, or the cast fails.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) K1();
            SelneLorFragment fragment = (SelneLorFragment) yp.d_2.a(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once the wrapper exists, it is returned even
        // after detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return vp.a_2.b(this,defaultViewModelProviderFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach componentContext is still null, because the wrapper is built only
        // after this check.
        final ContextWrapper contextWrapper = componentContext;
        yp.c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectOnce();
    }
}
