package app.experience.por;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import hiltinternal.ComponentHelper;
import hiltinternal.GeneratedComponentManager;
import hiltinternal.Preconditions;
import hiltlifecycle.HiltViewModelFactories;
import hiltmanagers.ComponentManager;

/**
 * Base for fragments whose fields are filled from a generated component. The context and layout
 * inflater are wrapped so lookups go through ComponentManager.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    private void initComponentContext() {

        if (componentContext == null) {
            // Created once and then reused; later calls keep this first wrapper even if
            // super.getContext() changes.
            componentContext = ComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    /**
     * Double-checked locking with the volatile field and componentLock, so at most one
     * ComponentManager is ever created.
     */
    public final ComponentManager componentManager() {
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
        // Returns null before the first attach. Once a wrapper exists, it is returned even when
        // the fragment is detached.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
        return LayoutInflater.from(ComponentManager.createLayoutInflater(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Reattaching to a different activity fails here, because the existing wrapper still
        // points at the first one.
        Preconditions.checkArgument(
                wrappedContext == null || ComponentManager.getActivityFromContext(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call inject(), so this flag makes it run once. It is set before
        // injecting, so a failed injection is never retried.
        if (!injected) {
            injected = true;
            ((PorFragmentComponent) generatedComponent()).inject(
                    ComponentHelper.findComponent(this));
        }
    }
}
