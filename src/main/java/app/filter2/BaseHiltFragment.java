package app.filter2;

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
 * Attach-time setup for HelpCenterSubCategoryFragment; its fields are injected once, on first
 * attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltFragment() {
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
        // Before the first attach there is nothing to wrap, so null is returned. Once built, the
        // wrapper is kept and returned even after super.getContext() is null.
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
        // Double-checked locking. componentManager is volatile so a thread outside the lock never
        // sees a half-built value.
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
        // Read before ensureContextWrapper so the check only compares against a wrapper from an
        // earlier attach.
        Context context = contextWrapper;
        c_2.c(
                context == null || f_2.d(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Both onAttach overloads can run for one attach; the injected flag keeps injection to a
     * single run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so neither a second attach nor a failed injection ever injects
            // again.
            injected = true;

            FilterFragmentInjector injector = ((FilterFragmentInjector) (this.K1()));
            HelpCenterSubCategoryFragment fragment = (HelpCenterSubCategoryFragment) d_2.a(this);
            injector.injectFragment(fragment);
        }
    }
}
