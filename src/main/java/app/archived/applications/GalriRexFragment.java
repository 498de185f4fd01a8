package app.archived.applications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import app.base.BaseFragment;

/**
 * Injection runs once, on the first onAttach; K1() must return an GalriRexInjector and
 * yp.d_2.a(this) an GalriRexListFragment.
 */
public abstract class GalriRexFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper componentContext;

    public volatile wp.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = wp.f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Double-checked locking on the volatile field builds at most one manager per fragment.
     */
    public final wp.f_2 getComponentManager() {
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
     * Creates the component manager for this fragment.
     */
    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            GalriRexInjector injector =
                    ((GalriRexInjector) K1());
            injector.injectFragment((GalriRexListFragment) yp.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any context exists; once componentContext is set, it is
        // returned even when super has no context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public t0_2.c_2 getDefaultViewModelProviderFactory() {
        return vp.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                wp.f_2.c(inflater, this));
    }

    /**
     * Both onAttach overloads init and inject; the null check and the injected flag make the
     * second call a no-op.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again must be attached to the same activity.
        if (componentContext != null) {
            yp.c_2.c(
                    wp.f_2.d(componentContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
        }

        initComponentContext();
        injectFragment();
    }

}
