/*
 * Abstract binding for a long profile form that exposes 54 public final fields. These are two
 * MaterialButtons, a terms CheckBox and WebView, three text inputs with three layouts, eleven
 * LinearLayout rows, a RadioGroup with two RadioButtons, two SwitchCompat toggles, a RecyclerView,
 * a ScrollView, a shimmer loader, nineteen labels, two divider Views and three fields of other
 * app.databinding types. The constructor takes them in field declaration order and stores each
 * once after the base ViewDataBinding is built. The class binds no data and holds no other state.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so a concrete subclass must supply executeBindings and the rest of the binding
 * lifecycle that ViewDataBinding declares.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CheckBox termsCheckBox;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    /**
     * CoverLetterNudgeBinding, JobCardBinding and RadioGroupFormBinding resolve in app.databinding
     * without an import. These three fields hold those objects rather than views.
     */
    public final CoverLetterNudgeBinding sectionHeader;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final LinearLayout seventhRow;
    public final LinearLayout eighthRow;
    public final LinearLayout ninthRow;
    public final LinearLayout tenthRow;
    public final LinearLayout eleventhRow;
    public final JobCardBinding profileHeader;
    public final RadioGroupFormBinding profileFooter;
    /**
     * radioYes and radioNo are stored separately from optionGroup, and this class does not link
     * them.
     */
    public final RadioButton radioYes;
    public final RadioButton radioNo;
    public final RadioGroup optionGroup;
    public final RecyclerView recyclerList;
    public final ScrollView scrollContainer;
    public final ShimmerFrameLayout shimmerLoader;
    public final SwitchCompat toggleEmail;
    public final SwitchCompat toggleSms;
    public final TextInputLayout inputLayoutOne2;
    public final TextInputLayout inputLayoutTwo2;
    public final TextInputLayout inputLayoutThree2;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final TextView labelEighteen;
    public final TextView labelNineteen;
    public final View dividerTop;
    public final View dividerBottom;
    public final WebView termsWebView;

    /**
     * Takes 54 view arguments after the three base ones, in exactly the field declaration order.
     * Groups such as the eleven LinearLayout rows and nineteen TextView labels share a type, so a
     * shifted argument still compiles and only shows at runtime as the wrong view in a field.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton, CheckBox termsCheckBox,
        ConstraintLayout rootLayout, TextInputEditText firstInput, TextInputEditText secondInput,
        TextInputEditText thirdInput, CoverLetterNudgeBinding sectionHeader, LinearLayout firstRow,
        LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
        LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow,
        LinearLayout eighthRow, LinearLayout ninthRow, LinearLayout tenthRow,
        LinearLayout eleventhRow, JobCardBinding profileHeader,
        RadioGroupFormBinding profileFooter, RadioButton radioYes, RadioButton radioNo,
        RadioGroup optionGroup, RecyclerView recyclerList, ScrollView scrollContainer,
        ShimmerFrameLayout shimmerLoader, SwitchCompat toggleEmail, SwitchCompat toggleSms,
        TextInputLayout inputLayoutOne2, TextInputLayout inputLayoutTwo2,
        TextInputLayout inputLayoutThree2, TextView labelOne, TextView labelTwo, TextView labelThree,
        TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
        TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
        TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
        TextView labelSixteen, TextView labelSeventeen, TextView labelEighteen,
        TextView labelNineteen, View dividerTop, View dividerBottom, WebView termsWebView) {
        // The base call must come first, so the field count reaches ViewDataBinding before any
        // view is stored; the base class sizes its table of observed fields from that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once below. Dropping an assignment fails
        // compilation, while assigning the wrong parameter does not.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.sectionHeader = sectionHeader;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        // profileHeader and profileFooter arrive as finished objects, and this constructor only
        // stores them.
        this.profileHeader = profileHeader;
        this.profileFooter = profileFooter;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.optionGroup = optionGroup;
        this.recyclerList = recyclerList;
        this.scrollContainer = scrollContainer;
        this.shimmerLoader = shimmerLoader;
        // The two SwitchCompat toggles share a type, and toggleEmail comes before toggleSms in
        // both the parameter list and the fields.
        this.toggleEmail = toggleEmail;
        this.toggleSms = toggleSms;
        this.inputLayoutOne2 = inputLayoutOne2;
        this.inputLayoutTwo2 = inputLayoutTwo2;
        this.inputLayoutThree2 = inputLayoutThree2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        // dividerTop and dividerBottom are typed only as View.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.termsWebView = termsWebView;
    }

}
