/*
 * Hilt base class for EasyApplyFragment: it lazily builds one FragmentComponentManager, wraps the
 * attached context so lookups resolve through this fragment's component, and injects the fragment
 * once on first attach. Both onAttach overloads create the wrapper before injecting, and the
 * layout inflater and default ViewModel factory are routed through Hilt as well.
 */
package app.application.form;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectIfNeeded, because both onAttach overloads may run for the same attach.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once from the first attached context and then reused, which is why
      // onAttach(Activity) checks that later attaches use the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: only callers that saw null take the lock, and the second check
      // keeps a single manager when two threads race.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before the injection call, so a repeated or re-entrant attach never injects the
      // fragment a second time.
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((EasyApplyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, rather than a stale or empty
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one so Hilt-aware ViewModels can be created with
    // their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Fails when the fragment is reattached to a different activity, since the cached wrapper
    // would still point at the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    injectIfNeeded();
  }
}
