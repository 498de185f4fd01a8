/*
 * Hilt plumbing for VerifyOtpFragment: it creates one FragmentComponentManager on demand, builds a
 * component-aware context wrapper, and injects the fragment when it attaches. Both onAttach
 * overloads call ensureContextWrapper and injectOnce, whose null check and flag turn every call
 * after the first into a no-op. Because the wrapper survives for the fragment's lifetime,
 * attaching to another activity trips the state check.
 */
package app.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVerifyOtpBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, which lets the lock-free null check in componentManager() safely observe a manager
     * built on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        synchronized (lock) {
        if (componentManager == null) {
        componentManager = createComponentManager();
        }}}
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Requires the component to implement VerifyOtpInjector and this object to be a
     * VerifyOtpFragment; otherwise a cast fails.
     */
    public void injectOnce() {
        if (!injected) {
            // Setting the flag first means a second attach skips injection, even when the earlier
            // inject call threw.
            injected = true;
            ((VerifyOtpInjector) generatedComponent()).inject(((VerifyOtpFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


  /**
   * Created lazily from super.getContext() and never reset, so it stays tied to the activity of
   * the first attach.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, rather than a stale or empty
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps the base context so that lookups through getContext() can reach this fragment's
      // component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater is wrapped the same way, so layouts inflated for this fragment see the
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper so the check compares the earlier wrapper's activity,
    // if any, with the new one; null on a first attach passes.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectOnce();
  }

}
