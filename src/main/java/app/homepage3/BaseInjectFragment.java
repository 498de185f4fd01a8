package app.homepage3;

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
 * Gives the fragment a wrapped context, a lazily created component manager and one-time field
 * injection, all set up from onAttach.
 */
public abstract class BaseInjectFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Double-checked locking: the volatile field and componentLock ensure that at most one manager
     * is created and that other threads see it fully built.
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
     * The flag is set before injecting, so the second onAttach overload, which runs on the same
     * attach, does not inject again. The casts fail unless K1() returns a HomeFragmentComponent.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            HomeFragmentComponent component = (HomeFragmentComponent) K1();
            component.inject((HomePageLoggedOutFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper was made. Once made, the wrapper
        // is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = this.contextWrapper;
        // The check passes when there is no wrapper yet or when f_2.d of the wrapper is this
        // activity. Re-attaching to a different activity fails it.
        yp.c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
