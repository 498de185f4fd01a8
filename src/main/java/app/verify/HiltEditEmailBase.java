/*
 * Hilt plumbing for EditEmailFragment: it lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater through that manager, and injects the fragment on attach.
 * Both onAttach overloads create the context wrapper and run injection, and guards make repeated
 * calls do nothing. The wrapper is kept once built, so a later attach to a different activity
 * fails the state check.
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

public abstract class HiltEditEmailBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager is set, and the
     * inner check stops two racing threads from each creating one.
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
     * The component must implement EditEmailInjector and this instance must be an
     * EditEmailFragment, or the casts fail.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so injection is never attempted twice, even if the
            // first inject call threw.
            injected = true;
            ((EditEmailInjector) generatedComponent()).inject(((EditEmailFragment) UnsafeCasts.unsafeCast(this)));
        }
    }


  /**
   * Built on first need from super.getContext() and never cleared, so it keeps pointing at the
   * first host.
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
    // The superclass inflater is wrapped rather than returned directly, so views inflated for this
    // fragment get the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so the check compares any wrapper from an earlier attach
    // with the new activity; on a first attach it is null and the check passes.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectOnce();
  }

}
