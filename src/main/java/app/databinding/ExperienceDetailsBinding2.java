/*
 * Holds the views of an experience-details form as public final fields. These are five text inputs
 * with their TextInputLayout wrappers, one error text per input plus a general error message, a
 * character count, an ongoing check box, a save button and the enclosing containers. Each field is
 * assigned once in the constructor. The constructor takes twenty-one views after the three
 * ViewDataBinding arguments and passes only those three to super.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExperienceDetailsBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * The five edit fields match by name the five TextInputLayouts and five per-field error texts
     * below; for example, endDateEdit goes with endDateLayout and endDateErrorText.
     */
    public final Button saveButton;
    public final CheckBox ongoingCheckBox;
    public final TextInputEditText endDateEdit;
    public final TextInputEditText experienceDescriptionEdit;
    public final TextInputEditText projectLinkEdit;
    public final TextInputEditText startDateEdit;
    public final TextInputEditText titleEdit;

    public final LinearLayout detailsContainer;
    public final ScrollView scrollView;

    public final TextInputLayout descriptionLayout;
    public final TextInputLayout endDateLayout;
    public final TextInputLayout projectLinkLayout;
    public final TextInputLayout startDateLayout;
    public final TextInputLayout titleLayout;

    public final TextView charCountText;
    public final TextView descriptionErrorText;
    public final TextView endDateErrorText;
    public final TextView errorMessageText;
    public final TextView projectLinkErrorText;
    public final TextView startDateErrorText;
    public final TextView titleErrorText;

    /**
     * Parameters are grouped by view type, with names in alphabetical order inside each group.
     * Seven TextViews, five TextInputEditTexts and five TextInputLayouts sit in adjacent runs, so
     * a swapped argument within a run compiles and binds the wrong view.
     */
    public ExperienceDetailsBinding2(Object bindingComponent, View root, int localFieldCount, Button saveButton,
            CheckBox ongoingCheckBox, TextInputEditText endDateEdit, TextInputEditText experienceDescriptionEdit,
            TextInputEditText projectLinkEdit, TextInputEditText startDateEdit, TextInputEditText titleEdit,
            LinearLayout detailsContainer, ScrollView scrollView, TextInputLayout descriptionLayout,
            TextInputLayout endDateLayout, TextInputLayout projectLinkLayout, TextInputLayout startDateLayout,
            TextInputLayout titleLayout, TextView charCountText, TextView descriptionErrorText, TextView endDateErrorText,
            TextView errorMessageText, TextView projectLinkErrorText, TextView startDateErrorText, TextView titleErrorText) {

        super(bindingComponent, root, localFieldCount);
        // initialise the views
        this.saveButton = saveButton;
        this.ongoingCheckBox = ongoingCheckBox;
        this.endDateEdit = endDateEdit;
        this.experienceDescriptionEdit = experienceDescriptionEdit;
        this.projectLinkEdit = projectLinkEdit;
        this.startDateEdit = startDateEdit;
        this.titleEdit = titleEdit;
        this.detailsContainer = detailsContainer;
        this.scrollView = scrollView;
        this.descriptionLayout = descriptionLayout;
        this.endDateLayout = endDateLayout;
        this.projectLinkLayout = projectLinkLayout;
        this.startDateLayout = startDateLayout;
        this.titleLayout = titleLayout;
        this.charCountText = charCountText;
        this.descriptionErrorText = descriptionErrorText;
        this.endDateErrorText = endDateErrorText;
        this.errorMessageText = errorMessageText;
        this.projectLinkErrorText = projectLinkErrorText;
        this.startDateErrorText = startDateErrorText;
        this.titleErrorText = titleErrorText;
    }
}
