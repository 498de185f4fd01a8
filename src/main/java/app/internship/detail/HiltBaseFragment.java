package app.internship.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

import vp.a_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

public abstract class HiltBaseFragment extends BaseFragment implements b_2 {

    public ContextWrapper componentContext;

    public volatile f_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return componentManager().K1();
    }

    public final f_2 componentManager() {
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

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) K1()).injectFragment5((MinoViaDetailsFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        c_2.c(
            wrapper == null || f_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
