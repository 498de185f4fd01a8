package app.personaldetails4;

import android.transition.Transition;
import android.view.View;

import app.util3.ViewHelper;

/** Brings the salary field into view when choosing an experience has made it appear. */
class ExperienceTransitionListener extends FormTransitionListener {
    ExperienceTransitionListener(PersonalDetailsFragment fragment) {
        super(fragment);
    }

    @Override public void onTransitionEnd(Transition transition) {
        if (fragment.binding != null && fragment.binding.toolbar.salaryLayout.getVisibility() == View.VISIBLE) {
            ViewHelper.scrollToView(fragment.binding.scrollView, fragment.binding.toolbar.salaryLayout);
        }
    }
}
