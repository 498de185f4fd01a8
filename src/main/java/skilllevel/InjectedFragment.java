package skilllevel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import app.base.BaseFragment;

import vp.a_2;
import wp.f_2;
import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Base fragment that wraps its context and injects its fields once, on first attach.
 */
public abstract class InjectedFragment extends BaseFragment implements b_2 {
    public volatile f_2 componentManager;
    public ContextWrapper contextWrapper;

    private void injectContext() {
        // Wrap only once, so repeated getContext calls return the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no context to wrap, so null is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            injectContext();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The existing wrapper must belong to the activity being attached; reattaching to another
        // activity is not supported.
        c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectOnce();
    }

    public final Object componentLock = new Object();

    @Override
    public final Object K1() {
        return getFragmentComponentManager().K1();
    }

    // Lazily creates the component manager with double-checked locking
    public final f_2 getFragmentComponentManager() {
        // componentManager is volatile, so the unlocked first read sees a fully built instance.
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
    public t0_2.c_2 getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injectionDone = false;

    public void injectOnce() {
        // Both onAttach overloads call this, and the flag limits injection to one run. It is set
        // before injecting, so a throw is not retried.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) K1()).inject(d_2.a(this));
        }
    }
}
