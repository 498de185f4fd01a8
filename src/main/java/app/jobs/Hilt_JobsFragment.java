package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

/**
 * Base for JobsFragment that builds the component context and injects fields on first attach, so
 * subclasses can use injected members from onAttach onward.
 */
public abstract class Hilt_JobsFragment extends BaseFragment implements yp.b_2 {
  public volatile wp.f_2 componentManager;

  public final Object componentLock = new Object();


  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          wp.f_2.b(super.getContext(), this);
    }
  }

  @Override
  public final Object K1() {
    return componentManager().K1();
  }

  /**
   * Double-checked locking: the volatile field and the lock ensure a single manager even if
   * threads race on first use.
   */
  public final wp.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public wp.f_2 createComponentManager() {
    return new wp.f_2(this);
  }

  /**
   * The injected flag keeps repeated onAttach calls from injecting twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((JobsFragmentInjector) K1()).injectInto(
          (JobsFragment) yp.d_2.a(Hilt_JobsFragment.this));
    }
  }

  public ContextWrapper componentContext;

  public boolean injected;

  /**
   * Returns null only before the first attach; after that the cached wrapper, even once detached.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
        wp.f_2.c(inflater, this));
  }

  /**
   * A second attach must reach the same activity, because the cached context is never rebuilt.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    yp.c_2.c(
        componentContext == null || wp.f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
