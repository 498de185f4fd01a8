/*
 * Abstract binding base holding final references to thirty views of a profile editing layout.
 * These are an autocomplete field, a save button, six flow layouts, nine LinearLayout containers,
 * a progress bar, a scroll view, a shimmer layout, nine text views and a divider. A concrete
 * subclass finds the views and passes them in one constructor call. The constructor forwards
 * component, root and local field count to ViewDataBinding and then stores each argument. The
 * abstract ViewDataBinding methods, such as executeBindings, are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSkillsBaseBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteView;
    public final Button saveButton;
    public final FlowLayout flowLayoutSkills;
    public final FlowLayout flowLayoutLanguages;
    public final FlowLayout flowLayoutCertifications;
    public final FlowLayout flowLayoutProjects;
    public final FlowLayout flowLayoutEducation;
    public final FlowLayout flowLayoutInterests;
    public final LinearLayout containerSkills;
    public final LinearLayout containerLanguages;
    public final LinearLayout containerCertifications;
    public final LinearLayout containerProjects;
    public final LinearLayout containerEducation;
    public final LinearLayout containerInterests;
    public final LinearLayout containerExtra;
    public final LinearLayout containerOther;
    public final LinearLayout containerMisc;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    /**
     * This field is typed with the Shimmer library's frame layout, so that library must be on the
     * classpath for this class to load.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView actionText;
    public final TextView errorText;
    public final View dividerView;
  /**
   * Arguments are stored exactly as given, with no null or type checks, and a view absent from a
   * layout variant stays null. Each subclass's super call must match this parameter order. Two
   * same-type arguments swapped there would compile and store the wrong views.
   */
  public ProfileSkillsBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,AutoCompleteTextView autoCompleteView,Button saveButton,FlowLayout flowLayoutSkills,FlowLayout flowLayoutLanguages,FlowLayout flowLayoutCertifications,FlowLayout flowLayoutProjects,FlowLayout flowLayoutEducation,FlowLayout flowLayoutInterests,LinearLayout containerSkills,LinearLayout containerLanguages,LinearLayout containerCertifications,LinearLayout containerProjects,LinearLayout containerEducation,LinearLayout containerInterests,LinearLayout containerExtra,LinearLayout containerOther,LinearLayout containerMisc,ProgressBar progressBar,ScrollView scrollView,ShimmerFrameLayout shimmerLayout,TextView titleText,TextView subtitleText,TextView hintText,TextView labelText,TextView valueText,TextView statusText,TextView countText,TextView actionText,TextView errorText,View dividerView){
        // ViewDataBinding's constructor must run first, as Java requires. Each final field below
        // is then assigned exactly once, and leaving one unassigned would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteView=autoCompleteView;
        this.saveButton=saveButton;
        this.flowLayoutSkills=flowLayoutSkills;
        this.flowLayoutLanguages=flowLayoutLanguages;
        this.flowLayoutCertifications=flowLayoutCertifications;
        this.flowLayoutProjects=flowLayoutProjects;
        this.flowLayoutEducation=flowLayoutEducation;
        this.flowLayoutInterests=flowLayoutInterests;
        this.containerSkills=containerSkills;
        this.containerLanguages=containerLanguages;
        this.containerCertifications=containerCertifications;
        this.containerProjects=containerProjects;
        this.containerEducation=containerEducation;
        this.containerInterests=containerInterests;
        this.containerExtra=containerExtra;
        this.containerOther=containerOther;
        this.containerMisc=containerMisc;
        this.progressBar=progressBar;
        this.scrollView=scrollView;
        this.shimmerLayout=shimmerLayout;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.hintText=hintText;
        this.labelText=labelText;
        this.valueText=valueText;
        this.statusText=statusText;
        this.countText=countText;
        this.actionText=actionText;
        this.errorText=errorText;
        this.dividerView=dividerView;
        }
		}
