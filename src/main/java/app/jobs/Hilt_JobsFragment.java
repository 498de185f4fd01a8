/*
 * Gives JobsFragment a dependency-injection component and fills its fields once it is attached.
 * componentManager() creates the FragmentComponentManager lazily under componentLock, and
 * generatedComponent() forwards to it. Each onAttach overload builds the context wrapper and then
 * calls inject(), which casts the component to JobsFragmentInjector and hands it this fragment.
 * getContext() and onGetLayoutInflater() return wrapped contexts, and the default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

public abstract class Hilt_JobsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager written
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();


  private void initComponentContext() {
    // Created once and then reused; callers run it only after attach, when super.getContext() is
    // the host context to wrap.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads that both saw null do not each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    // Both onAttach overloads call inject(), so this flag stops the fields from being injected a
    // second time.
    if (!injected) {
      injected = true;
      ((JobsFragmentInjector) generatedComponent()).injectInto(
          (JobsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(Hilt_JobsFragment.this));
    }
  }

  public ContextWrapper componentContext;

  public boolean injected;

  /**
   * Returns null whenever the fragment is not attached, rather than a stale or empty wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left from an earlier attach must belong to the activity now attaching; otherwise
    // the check fails with this message.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
