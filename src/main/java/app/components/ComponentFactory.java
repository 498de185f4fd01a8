/*
 * Builds component definitions that pair a library name with a version, either given directly or
 * computed from a Context. The definitions are built through the static methods of c_2. For the
 * Context form, the lambda calls resolveComponent with the container it receives.
 */
package app.components;

import android.content.Context;

import q8.c_2;
import q8.e_2;
import q8.r_2;

public class ComponentFactory {

    public interface ValueResolver<T> {
        String resolve(T context);
    }

    public static c_2<?> simpleComponent(String name, String version) {
        return c_2.l(
                LibraryComponent.of(name, version),
                LibraryComponent.class
        );
    }

    public static c_2<?> contextComponent(final String name, final ValueResolver<Context> version) {
        return  c_2.m(LibraryComponent.class)
                .b(r_2.j(Context.class))
                .f(container -> resolveComponent(name, version, container))
                .d();
    }

    public static LibraryComponent resolveComponent(
            String name,
            ValueResolver<Context> version,
            e_2 container
    ) {
        // Fetches the Context by passing Context.class to the container's a method, and the
        // resolver turns it into the version string stored with the name.
        String resolve = version.resolve(
                container.a(Context.class)
        );
        return LibraryComponent.of(name, resolve);
    }
}
