package app.application.form;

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

public abstract class InjectableFragment extends BaseFragment implements b_2 {
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public final Object K1() {
    return getComponentManager().K1();
  }

  public final f_2 getComponentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager, and
    // the lock keeps createComponentManager to one run.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public void injectIfNeeded() {
    // The flag limits injection to once, since both onAttach overloads call this.
    if (!injected) {
      injected = true;
      ((FragmentInjector) K1()).injectFragment((MinoViaFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attachment, with no base context and no wrapper, returns null instead of wrapping a
    // null context.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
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
    return LayoutInflater.from(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Fails if a wrapper built for one activity would be reused after attaching to another.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    injectIfNeeded();
  }
}
