package app.preferences2;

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
 * Base class for PreferencesFragment that wraps its Context and injects its fields once attached.
 */
public abstract class PreferencesHiltBaseFragment extends BaseFragment implements b_2 {
  public ContextWrapper componentContext;

  /**
   * volatile makes the double-checked creation in componentManager see a fully built instance.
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
    // Guards against the second injection, since both onAttach overloads reach this.
    if (!injected) {
      injected = true;
      PreferencesFragmentInjector injector = (PreferencesFragmentInjector) K1();
      PreferencesFragment root = (PreferencesFragment) d_2.a(this);
      injector.inject6(root);
    }
  }

  @Override
  public Context getContext() {
    // Returns null until attached. After that, the same wrapper is returned on every call.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(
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
    return LayoutInflater.from(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper survives from the first attach, so this check, per its message, refuses a
    // different Context later.
    ContextWrapper componentContext = this.componentContext;
    c_2.c(
        componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContext();
    inject();
  }
}
