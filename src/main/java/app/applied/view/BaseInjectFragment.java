/*
 * Base fragment that wires a Hilt fragment component into the fragment's lifecycle. A component
 * manager is built lazily on first use and shared through generatedComponent. Both onAttach
 * overloads create a context wrapper tied to the component, then run injection exactly once by
 * casting the component to FragmentInjector. getContext and the layout inflater both hand out
 * component-aware contexts, and the view-model factory is routed through Hilt's fragment factory.
 */
package app.applied.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;

   /**
    * Set to true before the component call, so a second onAttach never injects again.
    */
   public boolean injected = false;

   /**
    * Volatile, so the double-checked locking in getComponentManager publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
     return getComponentManager().generatedComponent();
   }

   /**
    * Returns the component manager for this.
    */
   public final FragmentComponentManager getComponentManager() {
     // The first check skips locking once the manager exists; the second, inside the lock, stops
     // two racing threads from each creating one.
     if (componentManager == null) {
       synchronized (componentLock) {
         if (componentManager == null) {
           componentManager = createComponentManager();
         }
       }
     }
     return componentManager;
   }

   /**
    * Creates the component manager. This can be overridden to return a different
    * component manager than the default.
    */
   public FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
   }

   // Injects the fragment's dependencies only on the first call.
   public void injectOnce() {
     if (!injected) {
       injected = true;
       ((FragmentInjector) generatedComponent()).injectFragment((AppliedApplicationFragment) UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public Context getContext() {
     // Returns null whenever the fragment is not attached, rather than a stale or empty
     // wrapper.
     if (super.getContext() == null) {
       return null;
     }
     // The wrapper is also built here, so a getContext call made while attached returns it even if
     // onAttach has not yet run initContextWrapper.
     initContextWrapper();
     return contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Passes the superclass factory to Hilt's fragment factory rather than replacing it.
     return DefaultViewModelFactories.getFragmentFactory(
         this, super.getDefaultViewModelProviderFactory());
   }

   private void initContextWrapper() {
     if (contextWrapper == null) {
       // Uses super.getContext(), because the overridden getContext calls this method and would
       // recurse.
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
     }
   }

   @Override
   public void onAttach(Context context) {
     super.onAttach(context);
     initContextWrapper();
     injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
     // Wraps the inflater's context on every call, so views inflated through it see the
     // component-aware context.
     return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
     super.onAttach(activity);
     ContextWrapper wrapper = contextWrapper;
     // If a wrapper already exists from an earlier attach, it must belong to this same activity;
     // for example, a fragment re-attached to a new activity fails this check.
     Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! " +
         "Hilt Fragments should not be retained.");
     initContextWrapper();
     injectOnce();
   }
}
