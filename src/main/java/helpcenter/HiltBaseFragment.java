package helpcenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

/**
 * Base fragment whose context and layout inflater are wrapped, and whose injection runs once per
 * instance.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yp.b_2 {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only before the first attach. After that the wrapper is built lazily and
        // returned, even when super has no context.
        if (super.getContext() == null && contextWrapper == null) { return null; }
        else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(delegate, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes only while no wrapper exists or the existing one belongs to this activity;
        // otherwise it fails with the message below.
        yp.c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();

        inject();
    }

    // Both onAttach overloads call this; the flag prevents injecting twice.
    public void inject() {
        if (!injected) {
            // The flag is set before binding, so a bind that throws is not retried.
            injected = true;
            ((FragmentBinder) K1()).bind(
                    (FurtherAssistanceFragment) yp.d_2.a(this)
            ); /* Calls FragmentBinder.bind on FurtherAssistanceFragment! */
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    @Override
    public final Object K1() {
        return componentManager().K1();
    }
    public final f_2 componentManager() {
        // The volatile field plus the second null check inside the lock make creation happen once
        // and publish a fully built instance to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    public f_2 createComponentManager() { return new f_2(this); }
}
