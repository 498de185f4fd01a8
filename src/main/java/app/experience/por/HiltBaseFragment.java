/*
 * Gives fragments in this package component-based field injection: on attach it wraps the host
 * context, lazily builds one FragmentComponentManager, and asks the generated component to fill
 * this fragment's fields. getContext and the layout inflater both hand out the wrapped context, so
 * lookups made through them reach the component. Attach has to happen before anything reads
 * injected fields, and the injected flag limits injection to one run per instance.
 */
package app.experience.por;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for fragments whose fields are filled from a generated component. The context and layout
 * inflater are wrapped so lookups go through FragmentComponentManager.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created on the first attach, or on the first getContext call while attached, and then
     * reused; onAttach(Activity) checks that it still belongs to the same activity.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Wraps the real context only once, so later calls keep the first wrapper even if
     * super.getContext() has changed; this is why onAttach(Activity) compares activities.
     */
    private void initComponentContext() {

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    /**
     * Double-checked locking with the volatile field and componentLock, so at most one
     * FragmentComponentManager is ever created.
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

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached, rather than a stale or empty
        // wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater so views inflated by this fragment see the component-aware context
        // instead of the plain host one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the stored wrapper must resolve to the same activity; a fragment
        // kept across a new activity fails here with the given message.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Sets the flag before calling the component, so a second attach callback or a later reattach
     * does not inject again; the cast expects the generated component to be a
     * PorFragmentComponent.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PorFragmentComponent) generatedComponent()).inject(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
