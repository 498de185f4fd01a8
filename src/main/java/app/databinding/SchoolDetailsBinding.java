/*
 * Exposes twenty-seven form views: a ScrollView, a LinearLayout, a RadioGroup, two RadioButtons,
 * six TextInputLayouts, six editable text views, nine TextViews and a Button. A subclass finds the
 * views and passes them to the constructor, which stores each in a public final field. Nothing
 * here reads input, checks values or sets errors.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SchoolDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    /**
     * dropdownCompletionYear, dropdownPerformanceScale and dropdownStream are plain
     * AutoCompleteTextViews. edtBoard and edtSchool use the AppCompat subclass, so all five accept
     * the same adapter-based completion calls.
     */
    @NonNull
    public final AutoCompleteTextView dropdownCompletionYear;
    @NonNull
    public final AutoCompleteTextView dropdownPerformanceScale;
    @NonNull
    public final AutoCompleteTextView dropdownStream;
    @NonNull
    public final AppCompatAutoCompleteTextView edtBoard;
    /**
     * edtPerformance is the only TextInputEditText, so unlike the other five inputs it has no
     * completion list.
     */
    @NonNull
    public final TextInputEditText edtPerformance;
    @NonNull
    public final AppCompatAutoCompleteTextView edtSchool;
    @NonNull
    public final LinearLayout llytSchoolDetailsContainer;
    /**
     * The RadioButtons are exposed next to rdGrpSchoolStatus, so a caller can set a button's
     * checked state directly or read the group's checked id.
     */
    @NonNull
    public final RadioButton rdBtnStatusCompleted;
    @NonNull
    public final RadioButton rdBtnStatusPursuing;
    @NonNull
    public final RadioGroup rdGrpSchoolStatus;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputLayout tilBoard;
    @NonNull
    public final TextInputLayout tilCompletionYear;
    @NonNull
    public final TextInputLayout tilPerformance;
    @NonNull
    public final TextInputLayout tilPerformanceScale;
    @NonNull
    public final TextInputLayout tilSchool;
    @NonNull
    public final TextInputLayout tilStream;
    /**
     * The nine TextViews share one type, as do the six TextInputLayouts, so within those groups
     * only constructor position decides which field gets which view.
     */
    @NonNull
    public final TextView txtBoardError;
    @NonNull
    public final TextView txtCompletionYearError;
    @NonNull
    public final TextView txtEducationStatus;
    @NonNull
    public final TextView txtErrorMsg;
    @NonNull
    public final TextView txtPerformanceError;
    @NonNull
    public final TextView txtPerformanceScaleError;
    @NonNull
    public final TextView txtSchoolError;
    @NonNull
    public final TextView txtStatusError;
    @NonNull
    public final TextView txtStreamError;
    /** Loading indicator shown while the form is hidden; set by the implementation. */
    public View contentLayout;

    /**
     * contentLayout is not a parameter: as a non-final field it stays null through this
     * constructor until a subclass constructor assigns it. Button, the autocomplete views and
     * TextInputEditText all extend TextView, so they would also compile in a TextView slot.
     */
    public SchoolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, AutoCompleteTextView dropdownCompletionYear,
        AutoCompleteTextView dropdownPerformanceScale, AutoCompleteTextView dropdownStream,
        AppCompatAutoCompleteTextView edtBoard, TextInputEditText edtPerformance,
        AppCompatAutoCompleteTextView edtSchool, LinearLayout llytSchoolDetailsContainer,
        RadioButton rdBtnStatusCompleted, RadioButton rdBtnStatusPursuing,
        RadioGroup rdGrpSchoolStatus, ScrollView scrollView, TextInputLayout tilBoard,
        TextInputLayout tilCompletionYear, TextInputLayout tilPerformance,
        TextInputLayout tilPerformanceScale, TextInputLayout tilSchool, TextInputLayout tilStream,
        TextView txtBoardError, TextView txtCompletionYearError, TextView txtEducationStatus,
        TextView txtErrorMsg, TextView txtPerformanceError, TextView txtPerformanceScaleError,
        TextView txtSchoolError, TextView txtStatusError, TextView txtStreamError) {
        // Java requires the superclass call first, so none of these fields is set while
        // ViewDataBinding initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.dropdownCompletionYear = dropdownCompletionYear;
        this.dropdownPerformanceScale = dropdownPerformanceScale;
        this.dropdownStream = dropdownStream;
        this.edtBoard = edtBoard;
        this.edtPerformance = edtPerformance;
        this.edtSchool = edtSchool;
        this.llytSchoolDetailsContainer = llytSchoolDetailsContainer;
        this.rdBtnStatusCompleted = rdBtnStatusCompleted;
        this.rdBtnStatusPursuing = rdBtnStatusPursuing;
        this.rdGrpSchoolStatus = rdGrpSchoolStatus;
        this.scrollView = scrollView;
        this.tilBoard = tilBoard;
        this.tilCompletionYear = tilCompletionYear;
        this.tilPerformance = tilPerformance;
        this.tilPerformanceScale = tilPerformanceScale;
        this.tilSchool = tilSchool;
        this.tilStream = tilStream;
        this.txtBoardError = txtBoardError;
        this.txtCompletionYearError = txtCompletionYearError;
        this.txtEducationStatus = txtEducationStatus;
        this.txtErrorMsg = txtErrorMsg;
        this.txtPerformanceError = txtPerformanceError;
        this.txtPerformanceScaleError = txtPerformanceScaleError;
        this.txtSchoolError = txtSchoolError;
        this.txtStatusError = txtStatusError;
        this.txtStreamError = txtStreamError;
    }
}
