package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/** Base fragment that sets up the Hilt component and injects {@link ForgotPasswordFragment}. */
public abstract class HiltForgotPasswordBaseFragment extends BaseFragment implements yp.b_2 {
    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a fully built
     * instance.
     */
    public volatile wp.f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Both onAttach overloads call inject(), and this flag keeps injection to a single run.
     */
    public boolean injected = false;

    /** Returns the component held by the component manager. */
  @Override
  public final Object K1() {
    return getComponentManager().K1();
  }

    /**
     * Returns the component manager, creating it once on first use.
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

    /**
     * Creates the component manager for this fragment.
     */
    public wp.f_2 createComponentManager() {
        return new wp.f_2(this);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = wp.f_2.b(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing.
            injected = true;
            ( (ForgotPasswordFragmentComponent) K1()).injectForgotPasswordFragment(
                    yp.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once built, the wrapper is returned even
        // after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                wp.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivity = contextWrapper;
        // The first attach always passes because contextWrapper is still null.
        yp.c_2.c(wrappedActivity == null
                        || wp.f_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContextWrapper();
        inject();
    }
}
