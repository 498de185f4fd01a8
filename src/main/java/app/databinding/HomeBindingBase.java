package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of the logged-in home page (fragment_homepage): its sections, each with a heading, a list and a page indicator.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator certificationIndicator;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView interviewInfoButton;

  @NonNull
  public final ImageView interviewIcon;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final LinearLayout certificationSection;

  @NonNull
  public final LinearLayout employmentSection;

  @NonNull
  public final LinearLayout interviewSection;

  @NonNull
  public final LinearLayout interviewContainer;

  @NonNull
  public final LinearLayout trainingsSection;

  @NonNull
  public final LinearLayout todoListSection;

  @NonNull
  public final LinearLayout todoShowMore;

  @NonNull
  public final LinearLayout specializationSection;

  @NonNull
  public final LinearLayout studySection;

  @NonNull
  public final LinearLayout todoContainer;

  @NonNull
  public final LinearLayout trendingSection;

  @NonNull
  public final LinearLayout certificationContainer;

  @NonNull
  public final ScrollingPagerIndicator trainingsIndicator;

  @NonNull
  public final RecyclerView certificationRecycler;

  @NonNull
  public final RecyclerView trainingsRecycler;

  @NonNull
  public final RecyclerView specializationRecycler;

  @NonNull
  public final RecyclerView studyRecycler;

  @NonNull
  public final RecyclerView trendingRecycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ScrollingPagerIndicator specializationIndicator;

  @NonNull
  public final ScrollingPagerIndicator trendingIndicator;

  @NonNull
  public final TextView certificationHeading;

  @NonNull
  public final TextView interviewHeading;

  @NonNull
  public final TextView linkSectionHeading;

  @NonNull
  public final TextView trainingsHeading;

  @NonNull
  public final TextView trainingsDescription;

  @NonNull
  public final TextView showAllText;

  @NonNull
  public final TextView specializationHeading;

  @NonNull
  public final TextView studyHeading;

  @NonNull
  public final TextView linkSectionDescription;

  @NonNull
  public final TextView todoListHeading;

  @NonNull
  public final TextView trendingHeading;

  protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator certificationIndicator, ImageView arrowIcon, ImageView interviewInfoButton, ImageView interviewIcon, LinearLayout sectionsContainer, LinearLayout certificationSection, LinearLayout employmentSection, LinearLayout interviewSection, LinearLayout interviewContainer, LinearLayout trainingsSection, LinearLayout todoListSection, LinearLayout todoShowMore, LinearLayout specializationSection, LinearLayout studySection, LinearLayout todoContainer, LinearLayout trendingSection, LinearLayout certificationContainer, ScrollingPagerIndicator trainingsIndicator, RecyclerView certificationRecycler, RecyclerView trainingsRecycler, RecyclerView specializationRecycler, RecyclerView studyRecycler, RecyclerView trendingRecycler, ScrollView scrollView, ShimmerFrameLayout shimmerView, ScrollingPagerIndicator specializationIndicator, ScrollingPagerIndicator trendingIndicator, TextView certificationHeading, TextView interviewHeading, TextView linkSectionHeading, TextView trainingsHeading, TextView trainingsDescription, TextView showAllText, TextView specializationHeading, TextView studyHeading, TextView linkSectionDescription, TextView todoListHeading, TextView trendingHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationIndicator = certificationIndicator;
    this.arrowIcon = arrowIcon;
    this.interviewInfoButton = interviewInfoButton;
    this.interviewIcon = interviewIcon;
    this.sectionsContainer = sectionsContainer;
    this.certificationSection = certificationSection;
    this.employmentSection = employmentSection;
    this.interviewSection = interviewSection;
    this.interviewContainer = interviewContainer;
    this.trainingsSection = trainingsSection;
    this.todoListSection = todoListSection;
    this.todoShowMore = todoShowMore;
    this.specializationSection = specializationSection;
    this.studySection = studySection;
    this.todoContainer = todoContainer;
    this.trendingSection = trendingSection;
    this.certificationContainer = certificationContainer;
    this.trainingsIndicator = trainingsIndicator;
    this.certificationRecycler = certificationRecycler;
    this.trainingsRecycler = trainingsRecycler;
    this.specializationRecycler = specializationRecycler;
    this.studyRecycler = studyRecycler;
    this.trendingRecycler = trendingRecycler;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.specializationIndicator = specializationIndicator;
    this.trendingIndicator = trendingIndicator;
    this.certificationHeading = certificationHeading;
    this.interviewHeading = interviewHeading;
    this.linkSectionHeading = linkSectionHeading;
    this.trainingsHeading = trainingsHeading;
    this.trainingsDescription = trainingsDescription;
    this.showAllText = showAllText;
    this.specializationHeading = specializationHeading;
    this.studyHeading = studyHeading;
    this.linkSectionDescription = linkSectionDescription;
    this.todoListHeading = todoListHeading;
    this.trendingHeading = trendingHeading;
  }
}
