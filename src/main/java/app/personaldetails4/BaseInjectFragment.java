package app.personaldetails4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Wraps the fragment's context and injects into it once. Subclasses must be
 * PersonalDetailsFragment, or the cast in injectOnce fails.
 */
public abstract class BaseInjectFragment extends BaseFragment implements b_2 {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile together with the double check below ensures only one manager is ever created, even
     * across threads.
     */
    public volatile f_2 componentManagerCache;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
        }

    }

    @Override
    public final Object K1() {
        return this.componentManager().K1();
    }

    public final f_2 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void injectOnce() {
        // Both onAttach overloads call this. The flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.K1()).inject((PersonalDetailsFragment) d_2.a(this));
        }

    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only before attach, while no wrapper exists. After that it always returns
        // the wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, attaching to a different Activity fails this check.
        c_2.c(this.contextWrapper == null || f_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }
}
