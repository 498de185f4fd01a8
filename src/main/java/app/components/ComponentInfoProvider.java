/*
 * Produces one space-separated string of library name/version pairs. The set it is built from is
 * captured once at construction, and the pairs from ExtrasSource are appended each time describe
 * is called. createInstance gathers the LibraryComponent set from the container before building
 * the provider.
 */
package app.components;

import java.util.Iterator;
import java.util.Set;

import q8.c_2;
import q8.e_2;
import q8.r_2;

public class ComponentInfoProvider implements ComponentInfo {

    /**
     * Fixed at construction, so components added to the set afterwards never appear in this part
     * of the description.
     */
    public final String components;
    public final ExtrasSource extrasSource;

    public ComponentInfoProvider(Set<LibraryComponent> set, ExtrasSource extrasSource) {
        components = "" + formatComponents(set);
        this.extrasSource = extrasSource;
    }

    // Joins the components as "name/version" pairs separated by spaces
    public static String formatComponents(Set<LibraryComponent> set) {
        // For components a with version 1 and b with version 2, this gives "a/1 b/2". The order
        // follows the set's iterator, and an empty set gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (Iterator<LibraryComponent> iterator = set.iterator(); iterator.hasNext(); ) {
            LibraryComponent component = iterator.next();
            stringBuilder.append(component.getName());
            stringBuilder.append('/');
            stringBuilder.append(component.getVersion());
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String describe() {
        // The extras are read on each call, so this part of the result can change between calls
        // while the constructor-built part cannot.
        return this.extrasSource.getComponents().isEmpty() ? components : components + " " + formatComponents(this.extrasSource.getComponents());
    }

    public static c_2<ComponentInfo> componentDefinition() {
        return  c_2.c(ComponentInfo.class)
                .b(r_2.n(LibraryComponent.class))
                .f(container -> ComponentInfoProvider.createInstance(container))
                .d();
    }

    public static ComponentInfo createInstance(e_2 container) {
        Set<LibraryComponent> components = container.g(LibraryComponent.class);
        // The extras source comes from ExtrasSource.getInstance(), not from the container.
        ExtrasSource extrasSource = ExtrasSource.getInstance();
        return new ComponentInfoProvider(components, extrasSource);
    }
}
