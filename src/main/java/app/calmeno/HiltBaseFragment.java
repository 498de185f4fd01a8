/*
 * Gives a fragment a lazily built FragmentComponentManager and uses it to inject the fragment as a
 * WorkSamplesFragment. Either onAttach overload wraps the base context, then calls inject, which
 * reaches the component through generatedComponent and obtainComponentManager. The wrapper is
 * built once and reused by getContext, while onGetLayoutInflater wraps the inflater so inflated
 * views see the fragment's context. The injected flag and the cached wrapper are never reset, so a
 * later attach reuses both.
 */
package app.calmeno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked first check in obtainComponentManager sees a manager that another
   * thread fully built under componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
 /**
  * Flips to true before the inject call, so whichever onAttach overload runs second finds it set
  * and skips injecting again.
  */
 public boolean injected = false;

  @Override
 public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
 }

  /**
   * Returns the component manager used to inject this fragment, creating it on first use.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // Double-checked locking: the outer test avoids taking the lock once the manager exists, and
    // the inner test stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used to inject this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
 }

  public void inject() {
    if (!injected) {
      // The cast assumes the component implements WorkSamplesFragmentInjector and that this
      // instance is a WorkSamplesFragment; otherwise it throws ClassCastException.
      injected = true;
      ((WorkSamplesFragmentInjector) generatedComponent()).inject(((WorkSamplesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach there is no base context to wrap, so null is returned instead
    // of building a wrapper around null or handing out a stale one.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first call with a non-null base context and then kept, so every later
      // getContext returns this same wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's fragment factory both this fragment and the superclass default factory, which
    // remains the fallback for view models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
   }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped on every call, so layouts inflated through it get the wrapped
    // context rather than the raw one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
   public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // activity fails here, because the cached wrapper and injection would be stale.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
