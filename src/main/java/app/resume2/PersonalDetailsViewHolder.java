/*
 * Fills the resume's personal-details row with the name, email, phone and a location line from the
 * item's personal details. Taps on the edit icon are reported with the row position.
 */
package app.resume2;

import app.resume.model.PersonalDetailsItem;
import app.resume.model.ResumeItem;

import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.ImageTextBinding2;

public class PersonalDetailsViewHolder extends BaseResumeViewHolder {

    public final ImageTextBinding2 binding;
    public final PersonalDetailsListener listener;

    public PersonalDetailsViewHolder(ImageTextBinding2 binding, PersonalDetailsListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_resume_personal_detail;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        PersonalDetailsItem item = (PersonalDetailsItem) resumeItem;
        if (item == null || item.personalDetails == null)
            return;

        // Plain string concatenation, so a null part prints as "null": a first name "A" with a
        // null last name shows "A null". The phone line is the country code, a space, then the
        // primary number.
        String name = item.personalDetails.firstName + " " + item.personalDetails.lastName;
        String phone = item.personalDetails.countryCode + " " + item.personalDetails.phonePrimary;

        binding.detailText.setText(name);
        binding.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.titleText.setText(item.personalDetails.email);
        binding.footerText.setText(phone);

        // With both values, e.g. city name "Pune" and second city "Mumbai", the line reads "Pune,
        // Mumbai". A second city without a current city is dropped, and with no current city the
        // text is cleared so a reused row shows nothing from the previous item.
        if (!TextUtils.isEmpty(item.personalDetails.secondCityOfResidence) && item.personalDetails.currentCity != null) {
            String location =
                    item.personalDetails.currentCity.name + ", " + item.personalDetails.secondCityOfResidence;
            binding.subtitleText.setText(location);
        } else if (item.personalDetails.currentCity != null) {
            binding.subtitleText.setText(item.personalDetails.currentCity.name);
        } else {
            binding.subtitleText.setText(null);
        }

        binding.icon.setOnClickListener(this::onEditClick);
    }

    private void onEditClick(View v) {
        if (listener != null)
            listener.onPersonalDetailsEdit(getBindingAdapterPosition());
    }

    public interface PersonalDetailsListener {
        void onPersonalDetailsEdit(int position);
    }
}
