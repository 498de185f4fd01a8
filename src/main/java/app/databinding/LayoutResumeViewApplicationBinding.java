package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the resume shown inside an applied application (layout_resume_view_application): one container per resume section.
 */
public abstract class LayoutResumeViewApplicationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalDetailsContainer;

  @NonNull
  public final TextView additionalDetailsHeading;

  @NonNull
  public final LinearLayout alertBanner;

  @NonNull
  public final LinearLayout certificationsSection;

  @NonNull
  public final ImageView closeAlertButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout educationContainer;

  @NonNull
  public final LinearLayout hobbiesSection;

  @NonNull
  public final LinearLayout internshipsSection;

  @NonNull
  public final LinearLayout workSamplesContainer;

  @NonNull
  public final TextView workSamplesHeading;

  @NonNull
  public final LinearLayout careerObjectiveSection;

  @NonNull
  public final TextView careerObjectiveText;

  @NonNull
  public final LinearLayout primaryExperienceContainer;

  @NonNull
  public final LinearLayout projectsContainer;

  @NonNull
  public final TextView projectsHeading;

  @NonNull
  public final LinearLayout responsibilitiesContainer;

  @NonNull
  public final TextView responsibilitiesHeading;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView secondaryActionButton;

  @NonNull
  public final LinearLayout secondaryExperienceContainer;

  @NonNull
  public final LinearLayout skillsContainer;

  @NonNull
  public final TextView skillsHeading;

  @NonNull
  public final LinearLayout trainingsContainer;

  @NonNull
  public final TextView trainingsHeading;

  @NonNull
  public final RecyclerView trainingsRecyclerView;

  protected LayoutResumeViewApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalDetailsContainer, TextView additionalDetailsHeading, LinearLayout alertBanner, LinearLayout certificationsSection, ImageView closeAlertButton, TextView editButton, LinearLayout educationContainer, LinearLayout hobbiesSection, LinearLayout internshipsSection, LinearLayout workSamplesContainer, TextView workSamplesHeading, LinearLayout careerObjectiveSection, TextView careerObjectiveText, LinearLayout primaryExperienceContainer, LinearLayout projectsContainer, TextView projectsHeading, LinearLayout responsibilitiesContainer, TextView responsibilitiesHeading, TextView saveButton, TextView secondaryActionButton, LinearLayout secondaryExperienceContainer, LinearLayout skillsContainer, TextView skillsHeading, LinearLayout trainingsContainer, TextView trainingsHeading, RecyclerView trainingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetailsContainer = additionalDetailsContainer;
    this.additionalDetailsHeading = additionalDetailsHeading;
    this.alertBanner = alertBanner;
    this.certificationsSection = certificationsSection;
    this.closeAlertButton = closeAlertButton;
    this.editButton = editButton;
    this.educationContainer = educationContainer;
    this.hobbiesSection = hobbiesSection;
    this.internshipsSection = internshipsSection;
    this.workSamplesContainer = workSamplesContainer;
    this.workSamplesHeading = workSamplesHeading;
    this.careerObjectiveSection = careerObjectiveSection;
    this.careerObjectiveText = careerObjectiveText;
    this.primaryExperienceContainer = primaryExperienceContainer;
    this.projectsContainer = projectsContainer;
    this.projectsHeading = projectsHeading;
    this.responsibilitiesContainer = responsibilitiesContainer;
    this.responsibilitiesHeading = responsibilitiesHeading;
    this.saveButton = saveButton;
    this.secondaryActionButton = secondaryActionButton;
    this.secondaryExperienceContainer = secondaryExperienceContainer;
    this.skillsContainer = skillsContainer;
    this.skillsHeading = skillsHeading;
    this.trainingsContainer = trainingsContainer;
    this.trainingsHeading = trainingsHeading;
    this.trainingsRecyclerView = trainingsRecyclerView;
  }
}
