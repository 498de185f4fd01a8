package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * CompanyCardBinding class to represent the binding of all related views (holding their references).
 *
 */
public abstract class CompanyCardBinding extends androidx.databinding.ViewDataBinding {
    // company card view
    public final ImageView applicantIcon;
    public final LinearLayout earlyApplicantContainer;
    public final TextView applicantsText;
    public final TextView companyNameText;
    public final TextView profileText;


    /**
     * Base constructor to initialise the local views
     */
    public CompanyCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView applicantIcon, LinearLayout earlyApplicantContainer,
            TextView applicantsText, TextView companyNameText, TextView profileText) {

        // The three TextViews are passed by position: applicants, company name, profile. Swapping
        // them compiles but shows text in the wrong view. The view fields stay null during the
        // base constructor.
        super(bindingComponent, root, localFieldCount);

        // initialise the views
        this.applicantIcon = applicantIcon;
        this.earlyApplicantContainer = earlyApplicantContainer;
        this.applicantsText = applicantsText;
        this.companyNameText = companyNameText;
        this.profileText = profileText;
    }
}
