/*
 * Stores the views for entering college, course, stream, salary and start and end years, with
 * their error labels, clear buttons and two nested AbstractTagsBinding objects. The constructor
 * assigns each argument to the public final field of the same name after the superclass records
 * the root view and binding component. These references are the only state. No listener, value or
 * validation is attached in this class, so reading and checking input is left to code holding the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the profile editing views. These are four AppCompatAutoCompleteTextView inputs, three
 * plain EditText fields with four TextInputLayout wrappers, text labels, three sections and
 * separators, plus two AbstractTagsBinding fields. Label numbering starts at endYearText.
 */
public abstract class ProfileEditBinding2 extends ViewDataBinding {
  /**
   * endYearText and startYearText are TextViews, not input fields, each paired by name with
   * endYearError and startYearError.
   */
  public final TextView endYearText;

  /**
   * courseSection is typed AbstractTagsBinding, not View, and experienceSection has the same type. Reaching
   * their views goes through that type.
   */
  public final AbstractTagsBinding courseSection;

  public final TextView startYearText;

  public final AppCompatAutoCompleteTextView collegeInput;

  public final TextView textLabel5;

  /**
   * otherCollegeInput is a plain EditText with its own otherCollegeError label, separate from
   * collegeInput and collegeError, so the two need their errors set independently.
   */
  public final EditText otherCollegeInput;

  public final TextView textLabel6;

  public final AppCompatAutoCompleteTextView courseInput;

  public final TextView textLabel7;

  public final EditText otherCourseInput;

  /**
   * salaryInput has the same type as collegeInput, courseInput and streamInput, yet unlike them it
   * has no clear button field and no "other" EditText.
   */
  public final AppCompatAutoCompleteTextView salaryInput;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final EditText otherStreamInput;

  public final AppCompatAutoCompleteTextView streamInput;

  /**
   * The error labels are plain TextViews, distinct from the TextInputLayout wrappers: setting text
   * on one does not show an error on the matching layout, nor the reverse.
   */
  public final TextView collegeError;

  public final LinearLayout sectionLayout1;

  public final TextView otherCollegeError;

  public final TextView otherCourseError;

  public final TextView salaryError;

  public final TextView endYearError;

  public final TextView startYearError;

  public final LinearLayout sectionLayout2;

  public final LinearLayout moreCoursesLayout;

  public final TextView streamError;

  public final TextView otherStreamError;

  public final TextView textLabel18;

  /**
   * Only college, course, salary and stream have a TextInputLayout; the other inputs and the year
   * labels have none.
   */
  public final TextInputLayout collegeLayout;

  public final TextInputLayout courseLayout;

  public final TextInputLayout salaryLayout;

  public final TextInputLayout streamLayout;

  public final TextView textLabel19;

  public final TextView textLabel20;

  /**
   * The clear buttons are typed as View, so without a cast only View methods such as
   * setOnClickListener or setVisibility are available.
   */
  public final View clearCollegeButton;

  public final View clearCourseButton;

  public final View clearStreamButton;

  public final AbstractTagsBinding experienceSection;

  /**
   * Argument order differs sharply from field order. endYearText and startYearText appear early,
   * between salaryInput and streamInput, while textLabel5 to textLabel20 come later. experienceSection is
   * the final argument, far from courseSection; both share a type, so swapping them compiles.
   */
  public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View clearCollegeButton, View clearCourseButton, View clearStreamButton,
      AbstractTagsBinding courseSection, AppCompatAutoCompleteTextView collegeInput,
      EditText otherCollegeInput, AppCompatAutoCompleteTextView courseInput, EditText otherCourseInput,
      AppCompatAutoCompleteTextView salaryInput, TextView endYearText, TextView startYearText,
      AppCompatAutoCompleteTextView streamInput, EditText otherStreamInput, LinearLayout sectionLayout1,
      LinearLayout sectionLayout2, LinearLayout moreCoursesLayout, TextInputLayout collegeLayout,
      TextInputLayout courseLayout, TextInputLayout salaryLayout, TextInputLayout streamLayout,
      TextView textLabel5, TextView textLabel6, TextView textLabel7, TextView textLabel8,
      TextView textLabel9, TextView collegeError, TextView otherCollegeError, TextView otherCourseError,
      TextView salaryError, TextView endYearError, TextView startYearError, TextView streamError,
      TextView otherStreamError, TextView textLabel18, TextView textLabel19, TextView textLabel20,
      AbstractTagsBinding experienceSection) {
    // The superclass call runs first as Java requires. Until the assignments below complete, every
    // field here is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCollegeButton = clearCollegeButton;
    this.clearCourseButton = clearCourseButton;
    this.clearStreamButton = clearStreamButton;
    this.courseSection = courseSection;
    this.collegeInput = collegeInput;
    this.otherCollegeInput = otherCollegeInput;
    this.courseInput = courseInput;
    this.otherCourseInput = otherCourseInput;
    this.salaryInput = salaryInput;
    this.endYearText = endYearText;
    this.startYearText = startYearText;
    this.streamInput = streamInput;
    this.otherStreamInput = otherStreamInput;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.moreCoursesLayout = moreCoursesLayout;
    this.collegeLayout = collegeLayout;
    this.courseLayout = courseLayout;
    this.salaryLayout = salaryLayout;
    this.streamLayout = streamLayout;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.collegeError = collegeError;
    this.otherCollegeError = otherCollegeError;
    this.otherCourseError = otherCourseError;
    this.salaryError = salaryError;
    this.endYearError = endYearError;
    this.startYearError = startYearError;
    this.streamError = streamError;
    this.otherStreamError = otherStreamError;
    this.textLabel18 = textLabel18;
    this.textLabel19 = textLabel19;
    this.textLabel20 = textLabel20;
    this.experienceSection = experienceSection;
  }
}
