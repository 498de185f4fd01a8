/*
 * Declares the activity-level component type, joining the main-activity injector with Hilt's
 * activity component and its ViewModel and fragment-builder entry points.
 */
package app.base;

import app.activity.base.MainActivityInjector;

public abstract class ActivityC
        implements
        MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
