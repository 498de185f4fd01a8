/*
 * Wires Hilt injection into a fragment by hand. It wraps the fragment's context in a component
 * context, lazily creates one FragmentComponentManager, and on attach casts the generated
 * component to HomeSearchComponent to inject HomeSearchFragment. Both onAttach overloads call
 * injectContext and then inject, and the injected flag limits injection to one run per instance.
 */
package app.homesearch;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created from the base context on first need and reused after that; getContext returns it
     * instead of the raw context.
     */
    public ContextWrapper injectedContext;

	// Lazily initialized in getComponentManager() from concurrent contexts.
	public volatile FragmentComponentManager componentManager;

	// Used to ensure lazy initialization of componentManager from concurrent contexts.
	public final Object componentLock = new Object();
	public boolean injected = false;

	private void injectContext() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Double-checked locking: the unsynchronized read skips the lock once a manager exists, and
	 * the second check inside the lock stops two threads from each creating one.
	 */
	public final FragmentComponentManager getComponentManager() {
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
	 * Can be overridden to supply a different manager; getComponentManager calls it at most once
	 * per instance.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * The generated component must implement HomeSearchComponent and this instance must be a
	 * HomeSearchFragment, or the casts fail at runtime.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			((HomeSearchComponent) generatedComponent()).injectHomeSearchFragment(UnsafeCasts.<HomeSearchFragment>unsafeCast(this));
		}
	}

	@Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        injectContext();
        return injectedContext;
    }



	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory in Hilt's fragment factory so view models obtained through it
		// can be injected.
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated with this inflater see the component context rather than the plain
		// activity context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrappedContext = injectedContext;
		// A wrapper left from an earlier attach must belong to the same activity; attaching to a
		// different activity fails this check.
		Preconditions.checkState(
				wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not"
						+ " be retained.");
		injectContext();
		inject();
    }



}
