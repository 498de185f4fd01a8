package app.base3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import vp.a_2;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

public abstract class BaseHiltFragment extends app.base.BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built instance. The
     * lock makes creation happen at most once.
     */
    public volatile f_2 component;
    public final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return componentManager().K1();
    }

    public final f_2 componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * The flag is set before injecting, so the two onAttach overloads never inject twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OtherExperienceProjectComponent) K1()).inject((OtherExperienceProjectFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once the wrapper exists, it is returned even
        // when the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public t0_2.c_2 getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, or when the existing wrapper's f_2.d value is this same
        // activity.
        c_2.c(contextWrapper == null || f_2.d(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
