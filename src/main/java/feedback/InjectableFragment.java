package feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import vp.a_2;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

public abstract class InjectableFragment extends BaseFragment implements b_2 {
    public boolean injected = false;
    /**
     * This is volatile so the double-checked locking in getComponentManager creates exactly one
     * instance across threads.
     */
    public volatile f_2 componentManager;
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();

    private void initContext() {
        // The wrapper is built once. Later calls keep the wrapper from the first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
        }
    }

    @Override
    public final Object K1() {
        return getComponentManager().K1();
    }

    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        // Both onAttach overloads call inject(). This flag makes the second call do nothing.
        if (!this.injected) {
            this.injected = true;
            ((FeedbackFragmentInjector) K1()).injectFeedbackFragment((FeedbackFragment) d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, when no wrapper exists yet, this returns null the way the base fragment
        // does.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(localInflater, this));
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity2) {
        super.onAttach(activity2);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // As the message states, attaching again to a different activity is not allowed. The
        // wrapper from the first attach would not match it.
        c_2.c(contextWrapper2 == null || f_2.d(contextWrapper2) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
