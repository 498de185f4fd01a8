/*
 * Rebuilds a registrar's component list, in the same order, so that each component whose i() is
 * non-null is replaced by component.t() given a factory that routes creation through c. Components
 * with a null i() are kept as they are.
 */
package kb;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import q8.e_2;
import q8.j_2;

public class b_2 implements j_2 {

    /**
     * c_2.a() sits in finally, so it runs after c_2.b(name) even when the creation done through
     * h().a(container) throws.
     */
    public static Object c(String name, q8.c_2 component, e_2 container) {
        try {
            c_2.b(name);
            return component.h().a(container);
        } finally {
            c_2.a();
        }
    }

    @Override
    public List<q8.c_2<?>> a(ComponentRegistrar components) {
        List<q8.c_2<?>> result = new ArrayList<>();
        for (q8.c_2<?> component : components.getComponents()) {
            String markerName = component.i();
            if (markerName != null) {
                // The lambda captures original because component is reassigned just below and so
                // is not effectively final.
                q8.c_2<?> original = component;
                component =
                        component.t(
                                (container) -> c(markerName, original, container));
            }
            result.add(component);
        }
        return result;
    }
}
