package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import wp.f_2;

import yp.b_2;
import yp.c_2;
import yp.d_2;
import vp.a_2;

/**
 * This is a base {@link Fragment} that should be inherited from for Hilt instrumentation of the
 * fragment's lifecycle. The fragment is injected when it is attached.
 */
public abstract class HiltFragmentBase extends MainContentFragment implements b_2
{
	// Context wrapper created from the component manager.
	public ContextWrapper contextWrapper;

	// Memoized component manager.
	public volatile f_2 componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	@Override
	public final Object K1()
	{
		return componentManager().K1();
	}

	public final f_2 componentManager()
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
	public f_2 createComponentManager()
	{
		return new f_2(this);
	}

	/**
	 * Lazily create `contextWrapper` when requested
	 */
	private void ensureContextWrapper()
	{
		if (contextWrapper == null)
		{
			contextWrapper = f_2.b(super.getContext(), this);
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
			FragmentInjector injector = (FragmentInjector) K1();
			InternshipListFragment unsafeCasted = (InternshipListFragment) d_2.a(this);
			injector.inject(unsafeCasted);
		}
	}

	@Override
	public Context getContext()
	{
		if (super.getContext() == null && contextWrapper == null)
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
		return a_2.b(this, super.getDefaultViewModelProviderFactory());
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
		return LayoutInflater.from(f_2.c(
				super.onGetLayoutInflater(savedInstanceState), this));
	}

	@SuppressWarnings({"deprecation", "MissingSuperCall"})
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Make sure that the ContextWrapper (if it exists) does not wrap a different Activity
		c_2.c(contextWrapper == null
						|| f_2.d(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be"
						+ " retained.");
		ensureContextWrapper();
		inject();
	}
}
