/*
 * Holds the views of a form page in public final fields: buttons, inputs, a radio group, layout
 * rows, label TextViews, dividers and three bindings of nested layouts. All fields are set once in
 * the constructor and then read directly by subclasses and callers; the class has no other
 * methods. A subclass must supply each view or nested binding as a constructor argument in the
 * exact declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PageLayoutBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final CheckBox rememberCheckBox;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout bottomLayout;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  /**
   * A binding for a nested layout, held as a binding object rather than a View, so its own views
   * are reached through it.
   */
  public final CompanyCardBinding includeBinding;

  public final LinearLayout firstStripLayout;

  public final LinearLayout secondStripLayout;

  public final LinearLayout thirdStripLayout;

  public final LinearLayout fourthStripLayout;

  public final LinearLayout fifthStripLayout;

  public final LinearLayout sixthStripLayout;

  public final LinearLayout seventhStripLayout;

  public final LinearLayout eighthStripLayout;

  /**
   * JobCardBinding is the type that ResumeAttachmentBindingImpl extends. Its constructor receives
   * two ConstraintLayouts, two ImageViews and five TextViews, in that order.
   */
  public final JobCardBinding attachmentBinding;

  public final RadioGroupFormBinding footerBinding;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  /**
   * radioGroup and the two RadioButton fields are separate references, and the constructor does
   * not link the buttons to the group.
   */
  public final RadioGroup radioGroup;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Although it is a TextView, firstTitleText sits between shimmerLayout and the two
   * TextInputLayouts in the parameter list, not with the later run of label TextViews.
   */
  public final TextView firstTitleText;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextView firstLabelText;

  public final TextView secondLabelText;

  public final TextView thirdLabelText;

  public final TextView fourthLabelText;

  public final TextView fifthLabelText;

  public final TextView sixthLabelText;

  public final TextView seventhLabelText;

  public final TextView eighthLabelText;

  public final TextView ninthLabelText;

  public final TextView tenthLabelText;

  public final TextView eleventhLabelText;

  public final TextView twelfthLabelText;

  public final TextView thirteenthLabelText;

  public final TextView fourteenthLabelText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  /**
   * Parameter order is the contract with subclasses, because arguments are matched only by
   * position. Runs of one type, such as the fourteen label TextViews or the eight strip
   * LinearLayouts, still compile if two are swapped, yet each then binds the wrong view.
   */
  public PageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      Button primaryButton, Button secondaryButton, CheckBox rememberCheckBox,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout bottomLayout, TextInputEditText emailInput,
      TextInputEditText passwordInput, CompanyCardBinding includeBinding,
      LinearLayout firstStripLayout, LinearLayout secondStripLayout,
      LinearLayout thirdStripLayout, LinearLayout fourthStripLayout,
      LinearLayout fifthStripLayout, LinearLayout sixthStripLayout,
      LinearLayout seventhStripLayout, LinearLayout eighthStripLayout,
      JobCardBinding attachmentBinding, RadioGroupFormBinding footerBinding,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup,
      RecyclerView recyclerView, ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      TextView firstTitleText, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView firstLabelText,
      TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText,
      TextView fifthLabelText, TextView sixthLabelText, TextView seventhLabelText,
      TextView eighthLabelText, TextView ninthLabelText, TextView tenthLabelText,
      TextView eleventhLabelText, TextView twelfthLabelText,
      TextView thirteenthLabelText, TextView fourteenthLabelText, View firstDivider,
      View secondDivider, View thirdDivider, View fourthDivider) {
    // The base binding is built first with the local field count; only then are the 47 view and
    // binding fields assigned.
    super(bindingComponent, root, localFieldCount);
    // Each assignment copies its parameter unchanged and no argument is checked, so a null passed
    // by a subclass stays in the field.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rememberCheckBox = rememberCheckBox;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.includeBinding = includeBinding;
    this.firstStripLayout = firstStripLayout;
    this.secondStripLayout = secondStripLayout;
    this.thirdStripLayout = thirdStripLayout;
    this.fourthStripLayout = fourthStripLayout;
    this.fifthStripLayout = fifthStripLayout;
    this.sixthStripLayout = sixthStripLayout;
    this.seventhStripLayout = seventhStripLayout;
    this.eighthStripLayout = eighthStripLayout;
    this.attachmentBinding = attachmentBinding;
    this.footerBinding = footerBinding;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.firstTitleText = firstTitleText;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.sixthLabelText = sixthLabelText;
    this.seventhLabelText = seventhLabelText;
    this.eighthLabelText = eighthLabelText;
    this.ninthLabelText = ninthLabelText;
    this.tenthLabelText = tenthLabelText;
    this.eleventhLabelText = eleventhLabelText;
    this.twelfthLabelText = twelfthLabelText;
    this.thirteenthLabelText = thirteenthLabelText;
    this.fourteenthLabelText = fourteenthLabelText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }
}
