/*
 * Binds the employer activity row. It has up to three lines, for hiring since, jobs posted and
 * candidates hired; each line is shown only when it has a value, and the whole row is hidden when
 * none has.
 */
package app.detail.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse.RalteZoDTO.EmployerActivityDTO;

import app.databinding.ThreeTextRowBinding;
import app.internship.detail3.EmployerActivityItem;
import app.internship.detail3.InternshipDetailItem;

public class EmployerActivityViewHolder extends InternshipDetailViewHolder {

    private final ThreeTextRowBinding binding;
    private final Context context;

    public EmployerActivityViewHolder(ThreeTextRowBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        EmployerActivityItem employerActivityItem = (EmployerActivityItem) item;
        if (employerActivityItem == null || employerActivityItem.employerActivity == null) {
            return;
        }
        final EmployerActivityDTO dto = employerActivityItem.employerActivity;
        // The row is hidden when all three values are empty; VISIBLE is set back on the other
        // branch because a recycled row may have been hidden.
        if(TextUtils.isEmpty(dto.monthAndYearOfJoining) && dto.totalJobsPostedCount <= 0 && dto.totalHiredCount <= 0) {
            binding.rootLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        // Each line is decided on its own. Example: no joining text, 0 jobs posted and 3 hired
        // shows only firstTextView, with 3 passed into the candidate_hired format string.
        if (!TextUtils.isEmpty(dto.monthAndYearOfJoining)) {
            binding.secondTextView.setVisibility(View.VISIBLE);
            binding.secondTextView.setText(context.getString(R.string.hiring_since, dto.monthAndYearOfJoining));
        } else {
            binding.secondTextView.setVisibility(View.GONE);
        }

        // Counts of zero or below are treated as absent.
        if (dto.totalJobsPostedCount > 0) {
            binding.thirdTextView.setVisibility(View.VISIBLE);
            binding.thirdTextView.setText(context.getString(R.string.opportunity_posted, dto.totalJobsPostedCount));
        } else {
            binding.thirdTextView.setVisibility(View.GONE);
        }

        if(dto.totalHiredCount > 0) {
            binding.firstTextView.setVisibility(View.VISIBLE);
            binding.firstTextView.setText(context.getString(R.string.candidate_hired, dto.totalHiredCount));
        } else {
            binding.firstTextView.setVisibility(View.GONE);
        }

    }

    public static int getLayoutResId() {
        return R.layout.row_detail_employer_activity;
    }
}
