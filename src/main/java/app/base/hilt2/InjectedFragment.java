package app.base.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

public abstract class InjectedFragment extends BaseFragment implements yp.b_2 {

    public ContextWrapper contextWrapper;

    // Generated component object holder.
    public volatile wp.f_2 componentManager;
    // Lock for generated component object holder as the object is lazily initialized.
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Injects this fragment through the generated component, only once.
    public void inject() {
        // The flag is set before injecting, so later onAttach calls skip injection.
        if (!injected) {
            injected = true;
            ((TargetFragmentInjector) K1()).injectTargetFragment((TargetFragment) yp.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while neither a host context nor a wrapper exists; otherwise creates
        // the wrapper on first use.
        if (super.getContext() == null && contextWrapper == null) {return null;}
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }
    /**
     * Double-checked locking: the volatile field and the lock make concurrent callers share one
     * component manager.
     */
    public final wp.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = wp.f_2.b(super.getContext(), this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(wp.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper holds.
        yp.c_2.c(
                contextWrapper == null || wp.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        // Both attach overloads build the wrapper first, then inject; inject() does nothing after
        // its first run.
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        injectIfNeeded();
        inject();
    }
}
