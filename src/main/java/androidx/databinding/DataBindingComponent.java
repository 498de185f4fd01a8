package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler generates this interface with one
 * getter per class holding instance binding adapters; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
