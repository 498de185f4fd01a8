/*
 * Base for PreferencesFragment that ties it to a Hilt component and fills its fields once it is
 * attached. The host context is wrapped once and reused by getContext and by the layout inflater.
 * The component manager is built lazily under componentLock. The injected flag keeps injection to
 * a single run, even though both onAttach overloads request it. ViewModel factories go through
 * Hilt's default fragment factory, which receives the superclass factory.
 */
package app.preferences2;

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

public abstract class PreferencesHiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so that two threads that both saw null do not build two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The first onAttach to run sets the flag; the other overload's call then skips injection.
    if (!injected) {
      injected = true;
      PreferencesFragmentInjector injector = (PreferencesFragmentInjector) generatedComponent();
      // The concrete subclass must be PreferencesFragment, otherwise this cast throws
      // ClassCastException.
      PreferencesFragment root = (PreferencesFragment) UnsafeCasts.unsafeCast(this);
      injector.inject6(root);
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, rather than a stale or empty
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        PreferencesHiltBaseFragment.this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive a context wrapped for this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The kept wrapper must belong to the activity now attaching; a different activity fails this
    // check rather than reusing the old wrapper.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContext();
    inject();
  }
}
