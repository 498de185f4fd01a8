package app.base.hilt;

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

public abstract class HiltBaseFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return componentManager().K1();
    }

    public final f_2 componentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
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

    public void injectOnce() {
        // Dependencies are injected only on the first attach
        if (!injected) {
            // Set before injecting, so a later attach never repeats it, even if the first
            // injection threw.
            injected = true;
            ((WorkExperienceComponent) K1()).injectWorkExperienceFragment((WorkExperienceFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach this returns null, as Fragment does, rather than wrapping a null
        // context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // A retained fragment reattached to a different activity fails here, because the wrapper
        // stays bound to the first one.
        c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initContextWrapper();
        injectOnce();
    }
}
