package app.similar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import yp.b_2;
import yp.c_2;
import yp.d_2;

/**
 * Base for SimilarInternshipListFragment. It wraps the context on first attach and injects the
 * fragment's fields exactly once.
 */
public abstract class HiltBaseFragment extends BaseFragment implements b_2 {
  public ContextWrapper componentContext;

  public volatile wp.f_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(wp.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // check if the activity is associated with the fragment
    boolean isActivityAssociatedToFragment = componentContext == null
        || wp.f_2.d(componentContext) == activity;
    // Passes on the first attach, or when wp.f_2.d of the kept component context equals the
    // activity now attaching.
    c_2.c(isActivityAssociatedToFragment,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Both onAttach overloads reach inject(); the injected flag blocks a second injection.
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
    // With neither a base context nor a wrapped one there is nothing to return yet.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }

    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return vp.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Built once and then reused, even if super.getContext() later changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = wp.f_2.b(super.getContext(), /*  fragment=*/ this);
    }
  }

  public final wp.f_2 componentManager() {
    // The volatile field plus the second check under the lock ensure createComponentManager runs
    // at most once.
    if (componentManager == null) {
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
  public wp.f_2 createComponentManager() {
    return new wp.f_2(this);
  }

  @Override
  public final Object K1() {
    return componentManager().K1();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is never tried again. This
      // instance must be a SimilarInternshipListFragment for the cast.
      injected = true;
      ((SimilarFragmentInjector) K1()).injectFragment((SimilarInternshipListFragment) d_2.a(this));
    }
  }
}
