package app.helpcenter3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

import vp.a_2;

/**
 * Base class for FaqFragment that wraps its Context and injects its fields once attached.
 */
public abstract class HiltBaseFragment extends BaseFragment implements b_2 {
  public ContextWrapper componentContext;

  /**
   * volatile so that another thread passing the unsynchronized null check sees a fully built
   * manager.
   */
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object K1() {
    return componentManager().K1();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
    }
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Double-checked locking: at most one manager is created, and only the first call takes the
   * lock.
   */
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Both onAttach overloads call inject, so the flag makes the injection run only once.
    if (!injected) {
      injected = true;
      // The casts require the K1 result to implement FaqFragmentInjector and the instance to be a
      // FaqFragment.
      FaqFragmentInjector injector = (FaqFragmentInjector) K1();
      FaqFragment root = (FaqFragment) d_2.a(this);
      injector.inject14(root);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both are null and null is returned. Afterwards the wrapper is built once and
    // reused.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(
        HiltBaseFragment.this,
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
    return LayoutInflater.from(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept from the first attach, so per the message, a second attach with a
    // different Context is rejected.
    ContextWrapper componentContext = this.componentContext;
    c_2.c(
        componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContext();
    inject();
  }
}
