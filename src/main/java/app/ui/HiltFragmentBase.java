package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * This is a base {@link Fragment} that should be inherited from for Hilt instrumentation of the
 * fragment's lifecycle. The fragment is injected when it is attached.
 */
public abstract class HiltFragmentBase extends MainContentFragment implements GeneratedComponentManager
{
	// Context wrapper created from the component manager.
	public ContextWrapper contextWrapper;

	// Memoized component manager.
	public volatile FragmentComponentManager componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}

	public final FragmentComponentManager componentManager()
	{
		if (componentManager == null)
		{
			synchronized(lock)
			{
				if (componentManager == null)
				{
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Override and return your own root component manager if it is different.
	 */
	public FragmentComponentManager createComponentManager()
	{
		return new FragmentComponentManager(this);
	}

	/**
	 * Lazily create `contextWrapper` when requested
	 */
	private void ensureContextWrapper()
	{
		if (contextWrapper == null)
		{
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	/**
	 * Injects the generated code into this Fragment.
	 */
	public void inject()
	{
		if (!injected)
		{
			injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			InternshipListFragment unsafeCasted = (InternshipListFragment) UnsafeCasts.unsafeCast(this);
			injector.inject(unsafeCasted);
		}
	}

	@Override
	public Context getContext()
	{
		if (super.getContext() == null)
		{
			return null;
		}

		ensureContextWrapper();
		return contextWrapper;
	}

	@NonNull
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@NonNull
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
				super.onGetLayoutInflater(savedInstanceState), this));
	}

	@SuppressWarnings({"deprecation", "MissingSuperCall"})
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Make sure that the ContextWrapper (if it exists) does not wrap a different Activity
		Preconditions.checkState(contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be"
						+ " retained.");
		ensureContextWrapper();
		inject();
	}
}
