/*
 * Application-level component type: injects MyApp and exposes the builder entry point for
 * activity-retained components.
 */
package app.base;

public abstract class SingletonC
        implements
        ApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
