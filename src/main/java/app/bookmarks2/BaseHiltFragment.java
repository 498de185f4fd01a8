package app.bookmarks2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import vp.a_2;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Wraps the fragment context and injects the fragment on attach. injectOnce casts the component to
 * BookmarksFragmentComponent and the target to BookmarksFragment.
 */
public abstract class BaseHiltFragment extends BaseFragment implements
    b_2 {
  public ContextWrapper contextWrapper;
  public volatile f_2 componentManagerField;
  public final Object componentLock = new Object();
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public final Object K1() {
    return componentManager().K1();
  }

  /**
   * Double-checked locking. The volatile field publishes the manager to other threads, and the
   * lock makes sure it is created once.
   */
  public final f_2 componentManager() {
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public void injectOnce() {
    // Injects the fragment's dependencies on the first attach only.
    if (!injected) {
      injected = true;
      ((BookmarksFragmentComponent) K1()).inject((BookmarksFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null rather than wrapping a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads reach this. The injected flag limits injection to one run.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the hosting activity matches the one the Fragment was created with.
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
