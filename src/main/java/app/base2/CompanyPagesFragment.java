/*
 * Shows a company page. The fragment inflates its layout and attaches itself to the injected
 * presenter. Once the view exists, it passes its arguments to the presenter, which calls back
 * showCompanyInfo and showJobsSection to fill the header, industry chips, highlight rows, about
 * text, website link and one horizontal list per jobs section. The presenter must be set through
 * FragmentInjections before onCreateView runs, and it is detached in onDestroyView. The share
 * popup built in setupView sends its buttons to the presenter, which answers through shareLink.
 */
package app.base2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractPagerBinding;
import app.databinding.JobHeaderBaseBinding;
import app.databinding.ShimmerCardBaseBinding;
import app.home2.HomeAdapter;
import app.homefeed.item.ListItem;
import app.homepage2.EmploymentHolder;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.velteVio.CompanyPagesResponse;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class CompanyPagesFragment extends InjectableFragment implements CompanyPagesView, EmploymentHolder.JobActionListener {



  /**
   * Built once per view in createSharePopup and left unset if no context exists at that moment;
   * each button handler dismisses it after acting.
   */
  public PopupWindow sharePopup;
  /**
   * Root layout binding. In bindHighlights and showJobsSection a local variable of another binding
   * type shadows this name, so the field is reached there as this.binding.
   */
  public ShimmerCardBaseBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching to the container, because the fragment framework attaches the
    // returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_pages, container, false);
    // Needs presenter already set by FragmentInjections.setPresenter. Attaching here, before
    // onViewCreated starts the load, gives the presenter a view for its callbacks.
    attachPresenter();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the presenter's view reference, so results arriving after the view is gone fall
    // through the presenter's null checks.
    presenter.detachView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs before the load request, so the toolbar and share popup are ready before any result
    // arrives.
    setupView();


    Bundle args = getArguments();
    // A null bundle, or one without a non-empty "url" string, makes the presenter fetch nothing.
    presenter.loadCompanyPage(args);
  }
  public final void setupView() {
    setTitle("About company");

    MainActivity instance = MainActivity.getActivity();
    // Hides the toolbar shadow and turns on back navigation in the main activity for this screen.
    instance.getToolbarShadow().setVisibility(View.GONE);
    instance.updateBackNavigation(true);

    createSharePopup();

    // The bottom view opens the share popup anchored below itself.
    binding.bottomView.setOnClickListener(this::showSharePopup);
  }

  /**
   * Creates a new HomeAdapter on every call and replaces the adapter field, so each jobs section
   * gets its own adapter and the field ends up holding the last one. The pager indicator is shown
   * only for two or more items; one item hides it. It is attached with 16 dp converted to pixels.
   */
  public final void setupIndustries(
      RecyclerView list,
      ArrayList<ListItem> objects,
      ScrollingPagerIndicator linearIndicator) {
    adapter = new HomeAdapter();
    // Registers this fragment as the adapter's listener, so the adapter can call back
    // onJobSelected.
    attachAdapter();
    list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    list.setAdapter(adapter);
    if (linearIndicator != null) {
      if (objects.size() > 1) {
        linearIndicator.setVisibility(View.VISIBLE);
        linearIndicator.attachToRecyclerView(list, AppUtils.dpToPx(16));
      } else {
        linearIndicator.setVisibility(View.GONE);
      }
    }
    adapter.setItems(objects, true);
    adapter.notifyItemRangeChanged(0, objects.size());
  }

  public final void attachAdapter() {
    adapter.setCertificationListener(this);
  }

  @Override
  public void onJobSelected(String employmentType,String apiUrl, String jobsApiUrl, String jobSkills) {
    presenter.openFilteredList(employmentType,apiUrl, jobsApiUrl);
  }



  public final void showSharePopup(View view) {
    // Shows the popup below the anchor, shifted sideways by a fixed pixel offset; it needs
    // sharePopup to have been built by createSharePopup.
    sharePopup.showAsDropDown(view, -153, 0);
  }

  /**
   * Each share handler asks the presenter to share to one fixed package name, which comes back
   * through shareLink, and then closes the popup.
   */
  public final void shareToTwitter(View view) {
    presenter.shareToApp("com.twitter.android");
    sharePopup.dismiss();
  }
  public final void shareToFacebook(View view) {
    presenter.shareToApp("com.facebook.katana");
    sharePopup.dismiss();
  }

  public final void shareToLinkedin(View view) {
    presenter.shareToApp("com.linkedin.android");
    sharePopup.dismiss();
  }

  /**
   * The presenter copies the current share URL and confirms it through showMessage.
   */
  public final void copyLink(View view) {
    presenter.copyLink();
    sharePopup.dismiss();
  }

  /**
   * Inflates the popup layout without a parent and wires its four buttons; without a context it
   * returns and builds nothing.
   */
  public final void createSharePopup() {
    Context context = getContext();
    if (context==null) return;
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView = inflater.inflate(R.layout.share_popup_window, null);


    LinearLayout linkedinButton = (LinearLayout) popupView.findViewById(R.id.llyt_linkedin_btn);
    LinearLayout facebookButton = (LinearLayout) popupView.findViewById(R.id.llyt_facebook_btn);
    LinearLayout twitterButton = (LinearLayout) popupView.findViewById(R.id.llyt_twitter_btn);
    LinearLayout copyButton = (LinearLayout) popupView.findViewById(R.id.llyt_copy_btn);

    linkedinButton.setOnClickListener(this::shareToLinkedin);
    facebookButton.setOnClickListener(this::shareToFacebook);
    twitterButton.setOnClickListener(this::shareToTwitter);
    copyButton.setOnClickListener(this::copyLink);

    // Focusable popup sized to its content.
    sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

  }



  /**
   * Both presenter and adapter are filled from outside through FragmentInjections, and
   * setupIndustries later replaces adapter.
   */
  public CompanyPagesPresenter presenter;
  public HomeAdapter adapter;

  @Override
  public void showCompanyInfo(CompanyPagesResponse.CompanyInfoDTO companyInfo) {
    Context context = getContext();
    if (companyInfo==null || context==null) return;

    if (!TextUtils.isEmpty(companyInfo.logo)){
      binding.cardView.setVisibility(View.VISIBLE);
      // The logo loads with a shimmer and the placeholder drawable.
      ImageLoader.loadImageWithShimmer(
          getContext(),
          binding.imageView,
          Uri.parse(WebUtils.emptyIfNull(companyInfo.logo)),
          0,
          ContextCompat.getDrawable(getContext(), R.drawable.placeholder),
          null,
          null,
          null,
          false);
    } else {
      binding.cardView.setVisibility(View.GONE);
    }

    binding.bodyText.setText(companyInfo.name);

    if(!TextUtils.isEmpty(companyInfo.location)) {
      binding.sectionText.setVisibility(View.VISIBLE);
      binding.sectionText.setText(companyInfo.location);
    } else{
      binding.sectionText.setVisibility(View.GONE);
    }

    // The caption always gets the industry label; its visibility then depends on whether any
    // industries exist.
    binding.captionText.setText(getString(R.string.industry));

    if (companyInfo.industries!=null && !companyInfo.industries.isEmpty()) {
      binding.captionText.setVisibility(View.VISIBLE);
      binding.flowLayout.setVisibility(View.VISIBLE);
      // Old chips are removed first, so a repeated call does not stack duplicate chips.
      binding.flowLayout.removeAllViews();
      for (int i = 0; i < companyInfo.industries.size(); i++) {
        // Each industry becomes one inflated chip view, added in list order.
        View childView =
            LayoutInflater.from(getActivity()).inflate(R.layout.item_company_industry_chip, null);
        ((TextView) childView.findViewById(R.id.chip))
            .setText(companyInfo.industries.get(i));
        binding.flowLayout.addView(childView);
      }
    } else {
      binding.captionText.setVisibility(View.GONE);
      binding.flowLayout.setVisibility(View.GONE);
    }

    if (companyInfo.highlights!=null && !companyInfo.highlights.isEmpty()) {
      binding.firstLayout.setVisibility(View.VISIBLE);
      // bindHighlights appends rows without clearing firstLayout first.
      bindHighlights(companyInfo.highlights);
    } else {
      binding.firstLayout.setVisibility(View.GONE);
    }

    if (companyInfo.aboutUs!=null){
      binding.subtitleText.setText(companyInfo.aboutUs.title);
      binding.titleText.setText(companyInfo.aboutUs.text);
    }


    if(!TextUtils.isEmpty(companyInfo.companyWebsiteUrl)){
      binding.footerView.setVisibility(View.VISIBLE);
      binding.labelText.setVisibility(View.VISIBLE);
      binding.hintText.setVisibility(View.VISIBLE);
      // The listener captures this companyInfo, so a click opens the website URL from this
      // response.
      binding.hintText.setOnClickListener(view ->openWebsite(companyInfo, view));
    } else{
      binding.footerView.setVisibility(View.GONE);
      binding.labelText.setVisibility(View.GONE);
      binding.hintText.setVisibility(View.GONE);
    }

  }

  /**
   * Opens companyWebsiteUrl in a custom tab or the browser through AppIntentUtils, using the
   * current context.
   */
  public final void openWebsite(CompanyPagesResponse.CompanyInfoDTO companyInfo, View view) {
    AppIntentUtils.openUrlInCustomTabOrBrowser(companyInfo.companyWebsiteUrl, getContext());
  }

  /**
   * Lays out highlights two per row: each step of i by 2 inflates one row, fills the left half
   * from item i, and fills the right half from item i+1 when it exists. With 3 highlights, i=0
   * fills a row from items 0 and 1, and i=2 fills a row from item 2 and hides the right half.
   * Returns at once when detached.
   */
  public final void bindHighlights(List<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO> highlights) {
    if (getContext()==null) return;
    for (int i = 0; i < highlights.size(); i=i+2) {
      JobHeaderBaseBinding binding=  inflateHighlightBinding();

      ImageLoader.loadImageWithShimmer(
          getContext(),
          binding.iconOne,
          Uri.parse(WebUtils.emptyIfNull(highlights.get(i).icon)),
          0,
          ContextCompat.getDrawable(getContext(), R.drawable.placeholder),
          null,
          null,
          null,
          false);
      binding.headerTextThree.setText(highlights.get(i).title);
      binding.headerTextOne.setText(highlights.get(i).text);


      if (i+1<highlights.size()){
        binding.headerLayoutTwo.setVisibility(View.VISIBLE);
        ImageLoader.loadImageWithShimmer(
            getContext(),
            binding.iconTwo,
            Uri.parse(WebUtils.emptyIfNull(highlights.get(i+1).icon)),
            0,
            ContextCompat.getDrawable(getContext(), R.drawable.placeholder),
            null,
            null,
            null,
            false);
        binding.headerTextFour.setText(highlights.get(i+1).title);
        binding.headerTextTwo.setText(highlights.get(i+1).text);
      }else{
        binding.headerLayoutTwo.setVisibility(View.GONE);
      }

      // this.binding reaches the fragment's layout, because the local binding shadows the field.
      this.binding.firstLayout.addView(binding.getRoot());
    }
  }


  @Override
  public void showJobsSection(String heading, ArrayList<ListItem> jobsData) {

    // Every call inflates and appends a new section view, including empty sections whose heading
    // and list are hidden.
    AbstractPagerBinding binding = inflateSectionBinding();
    // A null or empty list hides the heading and the list, and hides the secondLayout container
    // only while it holds no earlier section.
    if(jobsData!=null && jobsData.size()>0) {
      binding.pageText.setVisibility(View.VISIBLE);
      binding.pageText.setText(heading);
      binding.pagerList.setVisibility(View.VISIBLE);
      this.binding.secondLayout.setVisibility(View.VISIBLE);
      setupIndustries(
          binding.pagerList,
          jobsData,
          binding.pagerIndicator);
    } else {
      binding.pageText.setVisibility(View.GONE);
      binding.pagerList.setVisibility(View.GONE);
      if (this.binding.secondLayout.getChildCount() == 0) {
        this.binding.secondLayout.setVisibility(View.GONE);
      }
    }
    this.binding.secondLayout.addView(binding.getRoot());
  }



  /**
   * Both inflate helpers dereference getContext, so they need an attached fragment. No parent is
   * passed, so the root has no parent layout params until it is added.
   */
  public final AbstractPagerBinding inflateSectionBinding() {
    return DataBindingUtil.inflate(
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
        R.layout.item_internship_job_company_pages,
        null,
        false);
  }

  public final JobHeaderBaseBinding inflateHighlightBinding() {
    return DataBindingUtil.inflate(
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
        R.layout.item_company_pages_highlights,
        null,
        false);
  }

  /**
   * Called from onCreateView; presenter must already be injected.
   */
  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void shareLink(String shareUrl, String packageName) {
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
    sendIntent.setType("text/plain");
    sendIntent.setPackage(packageName);
    if (isAppInstalled( packageName)){
      startActivity(sendIntent);
    } else {
      shareGeneric(shareUrl);
    }

  }

  /**
   * getPackageInfo throws NameNotFoundException for an unknown package, which maps to false; a
   * detached fragment also gives false.
   */
  public final boolean isAppInstalled(String mPackageName) {
    try {
      if (getContext()!=null){
        getContext().getPackageManager().getPackageInfo(mPackageName, 0);
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    return false;
  }


  @Override
  public void showMessage(String message) {
    Context context;
    if (!TextUtils.isEmpty(message) && ((context = getContext()) != null)) {
      ToastUtils.showToast(context, message, Toast.LENGTH_LONG);
    }
  }

  @Override
  public void hideKeyboard() {
    showShimmer(binding.scrollView,binding.shimmerLayout, getActivity());
  }


  @Override
  public void onSessionExpired() {
    hideShimmer(binding.scrollView,binding.shimmerLayout, getActivity());
  }

  /**
   * Opens the system chooser for a plain-text URL. The chooser receives an IntentSender from a
   * broadcast PendingIntent with a fixed action and extra, which the system sends when the user
   * picks a target. Request code 0 means repeated calls reuse one PendingIntent.
   */
  public final void shareGeneric(String shareUrl) {
    // the chooser's callback PendingIntent is immutable from Android 12 (S) on
    int pendingFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE  : PendingIntent.FLAG_UPDATE_CURRENT;

    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
    sendIntent.setType("text/plain");
    Intent intent = new Intent("com.example.portal.SHARE_ACTION");
    intent.putExtra("shareActionKey", "portal_app");
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(getActivity(), 0, intent, pendingFlag);
    startActivity(
        Intent.createChooser(sendIntent, "SHARE", pendingIntent.getIntentSender()));
  }
}
