/*
 * Feeds the review carousel with one card per entry in cardData.cards. Each bind sets the four
 * texts, loads or clears the avatar, and applies one shared text colour to all four texts. It also
 * builds a fresh rounded background with an optional 1dp border. The item count is 0 when the data
 * or its card list is null, so no bind runs then.
 */
package ispro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ImageLoader;

import com.zalvinix.app.R;
import com.zalvinix.app.response.isPro.IsProResponse;

public class SuccessStoryAdapter
        extends RecyclerView.Adapter<SuccessStoryAdapter.CardViewHolder> {

    public final Context context;
    /**
     * Holds the card list plus the colours that apply to every card.
     */
    public final IsProResponse.ReviewSectionDTO.CardDataDTO cardData;

    public SuccessStoryAdapter(
            Context context,
            IsProResponse.ReviewSectionDTO.CardDataDTO cardData
    ) {
        this.context = context;
        this.cardData = cardData;
    }

    @Override
    public SuccessStoryAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent only for its layout params; RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_success_story_card, parent, false);
        return new SuccessStoryAdapter.CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuccessStoryAdapter.CardViewHolder holder,
                                 int position) {

        // RecyclerView passes positions from 0 to getItemCount() - 1, which matches the indices of
        // this list.
        IsProResponse.ReviewSectionDTO.CardDataDTO.CardsDTO card =
                cardData.cards.get(position);

        holder.titleText.setText(card.title);
        holder.descriptionText.setText(card.text);
        holder.nameText.setText(card.name);
        holder.subtitleText.setText(card.company);
        // Without an image url, the avatar view is cleared, along with any load still pending for it.
        if (card.imageUrl != null && !card.imageUrl.isEmpty()) {
            // A non-empty imageUrl is loaded into the avatar.
            ImageLoader.loadImage(
                    holder.avatarImage,
                    context,
                    card.imageUrl,
                    true,
                    false,
                    null
            );
        } else {
            ImageLoader.loadImage(holder.avatarImage, context, "", false, true, null);
        }

        // Parsed on every bind. textColour must be a valid colour string, or parseColor throws
        // IllegalArgumentException.
        int textColor = Color.parseColor(cardData.textColour);
        holder.titleText.setTextColor(textColor);
        holder.descriptionText.setTextColor(textColor);
        holder.nameText.setTextColor(textColor);
        holder.subtitleText.setTextColor(textColor);


        // A new drawable for each bind keeps recycled holders from sharing a mutable background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(cardData.backgroundColour));
        // 16dp becomes pixels through the display density; at density 2.0 the radius is 32px.
        drawable.setCornerRadius(
                android.util.TypedValue.applyDimension(
                        android.util.TypedValue.COMPLEX_UNIT_DIP,
                        16,
                        context.getResources().getDisplayMetrics()
                )
        );
        // The border is drawn only when borderColour is non-null and non-empty.
        if(cardData.borderColour!=null && !cardData.borderColour.isEmpty()) {
            // The cast truncates: at density 2.75, 1dp gives 2.75, which becomes 2px.
            int strokeWidthPx = (int) android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP,
                    1,
                    context.getResources().getDisplayMetrics()
            );
            drawable.setStroke(
                    strokeWidthPx,
                    Color.parseColor(cardData.borderColour)
            );
        }

        holder.rootLayout.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for missing data means onBindViewHolder never reads a null list.
        return cardData != null && cardData.cards != null
                ? cardData.cards.size()
                : 0;
    }

    /**
     * Looks up the card's views once when the holder is created, so rebinding reuses them without
     * searching again.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView descriptionText;
        public TextView nameText;
        public TextView subtitleText;
        public ImageView avatarImage;
        public LinearLayout rootLayout;

        public CardViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in item_success_story_card, because findViewById returns null for
            // a missing id and binding would then fail.
            titleText = itemView.findViewById(R.id.text_title);
            descriptionText = itemView.findViewById(R.id.text_description);
            nameText = itemView.findViewById(R.id.text_name);
            subtitleText = itemView.findViewById(R.id.text_subtitle);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }
    }
}
