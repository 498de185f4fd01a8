package app.education3;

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

public abstract class BaseInjectedFragment extends BaseFragment
        implements b_2 {

    /**
     * Volatile so the double-checked lock in getComponentManager publishes a fully built instance
     * to other threads.
     */
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    private void createContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Created at most once; later calls return the same instance without locking.
     */
    public final f_2 getComponentManager() {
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

    /**
     * Both onAttach overloads call this; the flag makes injection run only once per instance.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) K1()).injectFragment((EducationDetailsFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach; once the wrapper exists it is returned even after
        // the base context becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper belongs to the activity being
        // attached.
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
