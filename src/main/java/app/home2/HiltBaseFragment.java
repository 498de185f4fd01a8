package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import wp.f_2;

import yp.d_2;

/**
 * Builds one component manager per fragment on first use and injects the fragment when it is first
 * attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements yp.b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper baseContext;

    private void initContext() {
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see only a fully built
     * manager.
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

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            ((HomepageComponent) K1()).inject((HomepageFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no cached wrapper, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the fragment is reattached to the same
        // activity.
        yp.c_2.c(baseContext == null || f_2.d(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
