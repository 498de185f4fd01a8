/*
 * Assigns a given AppUtils to a JobFiltersPresenterImpl's public queryBuilder field.
 */
package app.base.hilt2;

import app.util3.AppUtils;

public final class FieldSetterHelper {
    public static void setDependency(JobFiltersPresenterImpl presentationComponent, AppUtils appUtils) {
        presentationComponent.queryBuilder = appUtils;
    }
}
