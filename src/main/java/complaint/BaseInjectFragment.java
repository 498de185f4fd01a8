/*
 * Gives the complaint fragment dependency injection. The attached context is wrapped through
 * FragmentComponentManager, the component manager is created lazily under a lock, and the first
 * onAttach injects the fragment through ReportComplaintComponent. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and view models see the component.
 */
package complaint;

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

/**
 * Base that wraps the fragment context through FragmentComponentManager and injects the fragment once it is attached.
 */
public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager {

  private ContextWrapper componentContext;
  /**
   * volatile plus the lock in getComponentManager gives double-checked creation: one manager per
   * fragment, even if several threads ask at once.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards injectFragment so that both onAttach overloads, running during one attach, inject only
   * once.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Overridable hook, called at most once from inside the lock in getComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!this.injected) {
      // The flag is set before injecting. The casts mean this base can only inject a
      // ReportComplaintFragment.
      this.injected = true;
      ((ReportComplaintComponent) generatedComponent())
          .inject((ReportComplaintFragment) UnsafeCasts.unsafeCast(this));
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
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory, so view models created here can
    // receive injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The inflater is built on a wrapped context, so views inflated through it resolve the same
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    boolean sameActivity = true;
    // A wrapper built during an earlier attach must belong to the same activity; attaching to a
    // different one fails the check below.
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
