package app.education.detail;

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
 * Base for the school fragment. It injects once on attach, and the cast in injectOnce means a
 * subclass must be an EducationSchoolFragment.
 */
public abstract class InjectableFragment extends BaseFragment implements b_2 {
    public ContextWrapper baseContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        if (baseContext == null) {
            baseContext = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public final f_2 getComponentManager() {
        // componentManager is volatile, so this unlocked read sees a fully built instance. The
        // locked second check makes sure createComponentManager runs at most once.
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

    // Injects the fragment's dependencies the first time it is attached.
    public void injectOnce() {
        // The flag is set before inject runs. Both onAttach overloads call this method, but
        // injection happens only on the first call.
        if (!injected) {
            injected = true;
            ((EducationSchoolFragmentInjector) K1())
                    .inject((EducationSchoolFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and while no wrapper exists, this returns null rather than wrapping a
        // null context.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a new activity would keep its old wrapper. The check passes
        // only on first attach or when the wrapped context is this activity.
        c_2.c(
                baseContext == null || f_2.d(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
