package app.lanlaTix;

import app.common.FormValidator;
import app.util3.ViewHelper;

/**
 * Setters for WorkSamplesFragment's injected fields. The fragment reads these fields from
 * onViewCreated onward, after onAttach has run inject().
 */
public final class WorkSamplesFragmentBinder {

    public static void setPresenter(WorkSamplesFragment fragment, WorkSamplesPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setUtils(WorkSamplesFragment fragment, ViewHelper helper) {
        fragment.uiHelper = helper;
    }

    public static void setValidator(WorkSamplesFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }

}
