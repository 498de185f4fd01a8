/*
 * Shows help-center FAQs as collapsible rows, reading the question from each Credentials username
 * and the answer HTML from its password. Each bind resets the row to collapsed, loads the answer
 * into the row's WebView with a local stylesheet, and makes the row's container toggle between
 * expanded and collapsed on tap. Expansion is held only in the WebView's visibility, so it is not
 * remembered when a row scrolls off and is bound again.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.ArrayList;

import app.model.Credentials;
import app.ui.MainContentFragment;
import app.util3.ViewHelper;

public class HelpFaqAdapter extends RecyclerView.Adapter<HelpFaqAdapter.FaqViewHolder> {
    public final Context context;
    public final Activity activity;
    public final ArrayList<Credentials> faqs;
    public final ViewHelper viewHelper;

    public HelpFaqAdapter(Context context, Activity activity, ArrayList<Credentials> faqs) {
        this.faqs = faqs;
        this.context = context;
        this.activity = activity;
        viewHelper = new ViewHelper();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_help_center_faq, parent, false);

        return new FaqViewHolder(v);
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final WebView answerWebView;
        public final LinearLayout answerContainer;
        public final ImageView toggleIcon;

        public FaqViewHolder(View itemView) {
            super(itemView);
            this.questionText = itemView.findViewById(R.id.txt_faq_question);
            this.answerWebView = itemView.findViewById(R.id.webView_faq_answer);
            this.toggleIcon = itemView.findViewById(R.id.img_toggle_icon);
            this.answerContainer = itemView.findViewById(R.id.llyt_view_layout);
        }
    }

    /**
     * Expands a collapsed row, showing the answer with a semi-bold, darker question and a minus
     * icon, or collapses an expanded one; a WebView in INVISIBLE state matches neither branch and
     * is left alone.
     */
    public final void toggleAnswer(FaqViewHolder holder, View view) {
        if (holder.answerWebView.getVisibility() == View.GONE) {
            holder.answerWebView.setVisibility(View.VISIBLE);

            Typeface boldFont = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_semi_bold);
            holder.questionText.setTypeface(boldFont);
            holder.questionText.setTextColor(context.getResources().getColor(R.color.n_700));
            holder.toggleIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_minus_blue));

        } else if (holder.answerWebView.getVisibility() == View.VISIBLE) {
            showCollapsed(holder);
        }
    }

    /**
     * Collapsed look: hidden answer, regular-weight lighter question text and a plus icon.
     */
    private void showCollapsed(FaqViewHolder holder) {
        holder.answerWebView.setVisibility(View.GONE);
        holder.questionText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_regular));
        holder.questionText.setTextColor(context.getResources().getColor(R.color.n_500));
        holder.toggleIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_add_blue));
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        String quetstionText = faqs.get(position).getUsername();
        String answerText = faqs.get(position).getPassword();
        String questionStartPrefix = "Q. ";
        quetstionText = questionStartPrefix + quetstionText.trim();
        holder.questionText.setText(quetstionText);
        // Reset first so a recycled holder does not keep the previous row's expanded state.
        showCollapsed(holder);

        MainContentFragment mainContentFragment = new MainContentFragment();
        viewHelper.loadWebViewPageWithTracker(holder.answerWebView, activity, mainContentFragment, "", false);

        // With a null base URL the answer is loaded as an HTML string whose link element pulls the
        // stylesheet from the app's assets folder.
        String faqContentCss = "<link rel='stylesheet' type='text/css' href='file:///android_asset/helpCenterFAQ.css' />";
        String faqPage = faqContentCss + answerText;
        holder.answerWebView.loadDataWithBaseURL(null, faqPage, "text/html", "utf-8", null);
        viewHelper.configureWebSettings(holder.answerWebView, 14);
        // The listener is replaced on each bind and captures this holder, so taps always toggle
        // the row currently bound to it.
        holder.answerContainer.setOnClickListener(view -> toggleAnswer(holder, view));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
