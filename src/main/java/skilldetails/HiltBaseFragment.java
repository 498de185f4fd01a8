package skilldetails;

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
 * Base fragment that creates its component manager lazily and injects dependencies on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements b_2 {
  // Holds a reference to the component manager.
  public volatile f_2 componentManager;

  // Lock used to guard the component manager.
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  /**
   * Both onAttach overloads call inject(); this flag limits injection to one run.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is not retried on a later attach.
      injected = true;
      ((SkillDetailsInjector) K1()).injectFragment2((SkillDetailsFragment) d_2.a(this));
    }

  }
  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and no wrapper yet. After the wrapper
    // exists it is always returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object K1() {
    return generatedComponentManager().K1();
  }

  public final f_2 generatedComponentManager() {
    // Double-checked locking on a volatile field, so concurrent first calls share a single
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    c_2.c(
        contextWrapper == null
            || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
