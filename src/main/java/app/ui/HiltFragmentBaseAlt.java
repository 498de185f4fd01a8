package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;
import vp.a_2;

public abstract class HiltFragmentBaseAlt extends MainContentFragment implements b_2 {
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public boolean injected = false;

    public HiltFragmentBaseAlt() {
    }

    @Override
    public final Object K1() {
        return this.componentManager().K1();
    }

    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
        }

    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ResultCallback) this.K1()).onResultReady((InjectedFragment) d_2.a(this));
        }

    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @SuppressWarnings({"deprecation", "MissingSuperCall"})
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        c_2.c(this.contextWrapper == null || f_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
