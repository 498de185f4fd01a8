package app.jobdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import wp.f_2;

/**
 * Wraps the fragment's context and injects JobDetailFragment once, when the fragment is attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yp.b_2 {
    public ContextWrapper componentContext;
    /**
     * volatile, so a manager published inside the lock is fully visible to threads that take the
     * unlocked fast path.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created at most once; later calls reuse the same wrapper.
            this.componentContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return this.generatedComponentManager().K1();
    }

    // Creates the component manager once, guarded by double-checked locking
    public final f_2 generatedComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * The injected flag lets both onAttach overloads and repeat attaches call this, while
     * injection runs only once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((JobDetailInjector) this.K1()).injectJobDetailFragment(
                    (JobDetailFragment) yp.d_2.a(this)
            );
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so callers get null instead of a wrapper around
        // no context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment use the inflater built from f_2.c, not the one super
        // returned.
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails with the message when a later attach brings an activity other than the one f_2.d
        // reports for the existing wrapper.
        yp.c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }
}
