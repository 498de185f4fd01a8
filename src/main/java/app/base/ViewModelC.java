/*
 * Joins Hilt's ViewModel component with the entry point through which Hilt's ViewModel factory
 * reaches its factories.
 */
package app.base;

public abstract class ViewModelC
        implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
