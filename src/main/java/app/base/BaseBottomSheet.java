package app.base;

/**
 * Abstract and empty; a concrete subclass must implement every method of the listed interfaces.
 */
public abstract class BaseBottomSheet
        implements
        sp.d_2,
        vp.c_2.b_2,
        yp.a_2 {
}
