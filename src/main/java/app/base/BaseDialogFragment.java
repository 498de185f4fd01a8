package app.base;

/**
 * Includes ApplicationInjector, so a concrete subclass must provide inject(MyApp).
 */
public abstract class BaseDialogFragment
        implements
        ApplicationInjector,
        wp.b_2.b_3,
        yp.a_2 {
}
