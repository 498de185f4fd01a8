package complaint;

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

/**
 * Base that wraps the fragment context through f_2 and injects the fragment once it is attached.
 */
public abstract class BaseInjectFragment extends BaseFragment implements b_2 {

  private ContextWrapper componentContext;
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads call injectFragment, and this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public final Object K1() {
    return getComponentManager().K1();
  }

  /**
   * Double-checked locking. componentManager must stay volatile so other threads never see a
   * partly built instance.
   */
  public final f_2 getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public void injectFragment() {
    if (!this.injected) {
      this.injected = true;
      ((QuaroNiaComponent) K1())
          .inject((QuaroNiaFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach instead of wrapping a null context.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(bundle), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    boolean sameActivity = true;
    // sameActivity is false only when a wrapper from an earlier attach belongs to a different
    // activity.
    if (wrapper != null && f_2.d(wrapper) != activity) {
      sameActivity = false;
    }
    c_2.c(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
