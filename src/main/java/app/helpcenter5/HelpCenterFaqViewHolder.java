/*
 * Renders one FAQ entry into a list row: the question as plain text prefixed with "Q. ", and the
 * answer as HTML in a WebView with a bundled stylesheet link in front. A tap on the content layout
 * toggles the row. Expanded shows the answer with a semi-bold, n_700 question and a minus icon.
 * Collapsed, set by showCollapsed from both bind and the toggle, hides it with a regular, n_500
 * question and an add icon. The WebView's visibility is the only state that decides which way the
 * next tap goes.
 */
package app.helpcenter5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import app.databinding.WebContentBinding;
import app.ui.MainContentFragment;
import app.util2.StringUtils;
import app.util3.UiHelper;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public class HelpCenterFaqViewHolder extends RecyclerView.ViewHolder {
  public final WebContentBinding binding;
  public final Context context;
  public final Activity activity;
  public final UiHelper webViewHelper;

  public HelpCenterFaqViewHolder(WebContentBinding webContentBinding, Context context, Activity activity) {
    super(webContentBinding.getRoot());
    this.binding = webContentBinding;
    this.webViewHelper = new UiHelper();
    this.context = context;
    this.activity = activity;
  }

  public static int getLayoutResId() { return R.layout.item_help_center_faq; }

  public void bind(GetHelpCenterFaqResponse.FaqsDTO faqs) {
    // A null item leaves every view and listener as the previous item left them.
    if (faqs != null) {
      // read question and solution
      String question = StringUtils.emptyIfNull(faqs.question);
      String solution = StringUtils.emptyIfNull(faqs.solution);


      // update web content
      String htmlQuestion = "Q. " + question.trim();
      binding.descriptionText.setText(htmlQuestion);
      showCollapsed();

      MainContentFragment uiHelper = new MainContentFragment();
      webViewHelper.loadWebViewPageWithTracker(binding.webContent, activity, uiHelper, "", false);

      String htmlSolution = "<link rel='stylesheet' type='text/css' href='file:///android_asset/helpCenterFAQ.css' />" + solution;
      binding.webContent.loadDataWithBaseURL(null, htmlSolution, "text/html", "utf-8", null);
      webViewHelper.configureWebSettings(binding.webContent, 14);

      // bind starts every row collapsed, so a reused holder does not keep its last item's
      // expanded state.
      binding.contentLayout.setOnClickListener(this::onQuestionToggled);
    }
  }

  private void onQuestionToggled(View v) {
    // Only GONE and VISIBLE are handled, so a WebView left INVISIBLE would ignore the tap.
    if (binding.webContent.getVisibility() == View.GONE) {
      binding.webContent.setVisibility(View.VISIBLE);
      // Expanding changes the same four properties that showCollapsed resets: answer visibility,
      // question font, question colour and icon.
      Typeface blue = ResourcesCompat.getFont(context, R.font.inter_semi_bold);
      binding.descriptionText.setTypeface(blue);
      binding.descriptionText.setTextColor(context.getResources().getColor(R.color.n_700));
      binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_minus_blue));
    } else if (binding.webContent.getVisibility() == View.VISIBLE) {
      showCollapsed();
    }
  }

  private void showCollapsed() {
    binding.webContent.setVisibility(View.GONE);
    binding.descriptionText.setTypeface(ResourcesCompat.getFont(context, R.font.inter_regular));
    binding.descriptionText.setTextColor(context.getResources().getColor(R.color.n_500));
    binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_add_blue));
  }
}
