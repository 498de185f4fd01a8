package brarorio;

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
 * Base for BraroRioFragment. It supplies the component, the wrapped context and one-time
 * injection.
 */
public abstract class InjectableFragment extends BaseFragment implements b_2 {

    public ContextWrapper baseContext;
    /**
     * volatile is needed for the double-checked locking in getComponentManager. Without it,
     * another thread could see the reference before the object is fully built.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Creates the manager at most once, even when called from several threads.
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

    private void ensureBaseContext() {
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
        }
    }

    public void injectFragment() {
        // Both onAttach overloads can run for one attach. The flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((BraroRioComponent) K1()).inject16((BraroRioFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach baseContext is still null, so the condition passes.
        c_2.c(
                baseContext == null || f_2.d(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureBaseContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null only when neither a super context nor a cached baseContext exists. Once
        // cached, baseContext keeps being returned.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        ensureBaseContext();
        return baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
