package app.registration2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import vp.a_2;
import wp.f_2;
import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Same attach-time setup as BaseHiltFragment, but injects RegistrationFragment, once, on first
 * attach.
 */
public abstract class BaseRegistrationHiltFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseRegistrationHiltFragment() {
        super();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; once created, the wrapper outlives the host context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    public final f_2 getComponentManager() {
        // The volatile field plus the second null check under componentLock mean
        // createComponentManager runs at most once.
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

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper, so the check only applies when the fragment is
        // attached again.
        Context context = contextWrapper;
        c_2.c(
                context == null || f_2.d(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * This overload can run in the same attach as the Activity overload; injectIfNeeded's flag
     * prevents a second injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so injection is never retried.
            injected = true;

            RegistrationFragmentInjector injector = ((RegistrationFragmentInjector) (this.K1()));
            RegistrationFragment fragment = (RegistrationFragment) d_2.a(this);
            injector.injectFragment(fragment);
        }
    }
}
