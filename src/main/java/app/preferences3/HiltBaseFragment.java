/*
 * Hilt base class for PreferencesFragment. It wraps the fragment's context and layout inflater in
 * FragmentComponentManager context wrappers, builds one component manager per instance on first
 * use, and injects the fragment through PreferencesFragmentInjector when it attaches. The injected
 * flag keeps injection to one run per instance. The wrapped context is created once and then
 * returned by every later getContext call while the fragment is attached.
 */
package app.preferences3;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Never reset here once set, which is what lets a later onAttach(Activity) compare against the
   * first activity.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so that the unlocked read in componentManager sees a fully built manager once another
   * thread has published it.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector call, so if injection throws, inject does not try again.
   */
  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive the Hilt context wrapper instead of the plain
    // host context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // check if the activity is associated with the fragment
    boolean isActivityAssociatedToFragment = componentContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
    // This is true on the first attach, or when FragmentComponentManager.findActivity of the existing component context is the
    // activity now attaching. Any other activity makes it false.
    Preconditions.checkState(isActivityAssociatedToFragment,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // If both attach overloads run for one attach, the null check in ensureComponentContext and
    // the injected flag make the second pair of calls do nothing.
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, rather than a stale or empty
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }

    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory, which is passed in as the
    // fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() rather than getContext(), because the override would call back
      // into this method.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*  fragment=*/ this);
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check avoids the lock after the first creation, and the
      // inner check stops two threads that both saw null from each building a manager.
      synchronized (lock) {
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
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The next line casts the component to PreferencesFragmentInjector and this to
      // PreferencesFragment, so this base works only under that fragment.
      injected = true;
      ((PreferencesFragmentInjector) generatedComponent()).injectFragment3((PreferencesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
