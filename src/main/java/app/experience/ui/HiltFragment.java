/*
 * Hooks a fragment into Hilt's dependency graph: a lazily built FragmentComponentManager supplies
 * the generated component, and both onAttach overloads build a context wrapper and then inject
 * members. getContext and onGetLayoutInflater hand out Hilt context wrappers, so lookups and
 * inflated views go through this fragment's component. The default ViewModel factory is routed
 * through Hilt's fragment factory. A concrete subclass must have a generated component that
 * implements FragmentInjector, because inject casts to it.
 */
package app.experience.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {

        /**
         * Wrapper around the host context, built on the first attach and then reused; the Activity
         * overload of onAttach compares later attaches against it.
         */
        public ContextWrapper contextWrapper;

        /**
         * Volatile so that the unlocked first check in componentManager sees a fully built manager
         * published by another thread.
         */
        public volatile FragmentComponentManager componentManager;

        public final Object componentLock = new Object();

        /**
         * Both onAttach overloads call inject during one attach, so this flag keeps injection to a
         * single run.
         */
        public boolean injected = false;

        /**
         * Reads super.getContext() so that it wraps the raw host context rather than this class's
         * wrapped override.
         */
        private void initContextWrapper() {
            if (contextWrapper == null) {
                contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            }
        }

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        /**
         * Double-checked locking: the common path skips the lock, and the second check stops two
         * racing threads from each creating a manager.
         */
        public final FragmentComponentManager componentManager() {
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
         * Overridable so a subclass can supply a different manager; componentManager calls it at
         * most once per fragment.
         */
        public FragmentComponentManager createComponentManager() {
            return new FragmentComponentManager(this);
        }

        // Members are injected only once, on the first attach.
        public void inject() {
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
            }
        }

        @Override
        public Context getContext() {
            // Returns null whenever the fragment is not attached, rather than a stale or empty
            // wrapper.
            if (super.getContext() == null) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's factory serves the ViewModels it provides and hands all others to the default
            // factory passed here.
            return DefaultViewModelFactories.getFragmentFactory(
                    this,
                    super.getDefaultViewModelProviderFactory());
        }

        @Override
        public void onAttach(Context context) {
            // super runs first so that super.getContext() is already set when the wrapper is
            // built.
            super.onAttach(context);
            initContextWrapper();
            inject();
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            // Wraps the inflater's context as well, so views inflated for this fragment can
            // resolve injected dependencies.
            return LayoutInflater.from(
                    FragmentComponentManager.createContextWrapper(
                            super.onGetLayoutInflater(savedInstanceState), this));
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The condition holds on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is
            // this activity. The message states that re-attaching with a different Context is not
            // supported.
            Preconditions.checkState(
                    contextWrapper == null
                            || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments "
                            + "should not be retained.");
            initContextWrapper();
            inject();
        }
}
