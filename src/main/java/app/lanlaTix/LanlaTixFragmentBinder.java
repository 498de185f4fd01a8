package app.lanlaTix;

import app.common.FormValidator;
import app.util3.ViewHelper;

/**
 * Setters for LanlaTixFragment's injected fields. The fragment reads these fields from
 * onViewCreated onward, after onAttach has run inject().
 */
public final class LanlaTixFragmentBinder {

    public static void setPresenter(LanlaTixFragment fragment, LanlaTixPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setUtils(LanlaTixFragment fragment, ViewHelper helper) {
        fragment.uiHelper = helper;
    }

    public static void setValidator(LanlaTixFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }

}
