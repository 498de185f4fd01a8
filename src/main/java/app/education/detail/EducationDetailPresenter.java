/*
 * Presenter contract for the education detail screen: loads arguments, records a performance scale
 * and submits the form.
 */
package app.education.detail;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface EducationDetailPresenter extends MvpPresenter<EducationDetailView> {
    void loadArguments(Bundle bundle);
    void setPerformanceScale(String performanceScaleValue);

    void submit();
}
