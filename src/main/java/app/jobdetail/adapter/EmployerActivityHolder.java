/*
 * Shows up to three employer activity lines: joining month and year, jobs posted, and candidates
 * hired. Each line is hidden when its value is empty or not positive, and the whole row is hidden
 * when all three are. Values are passed as format arguments to string resources.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import renralio.DetailRow;
import renralio.EmployerActivityRow;

import app.databinding.ThreeTextRowBinding;

public class EmployerActivityHolder extends BaseDetailHolder {

    public final ThreeTextRowBinding binding;
    public final Context context;

    public EmployerActivityHolder(final ThreeTextRowBinding binding,
                                  final Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
    }

    public static int layoutId() {
        return R.layout.row_detail_employer_activity;
    }

    @Override
    public void bind(DetailRow internshipRow) {
        EmployerActivityRow row = (EmployerActivityRow) internshipRow;
        if (row == null || row.employerActivity == null)
            return;

        GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO data = row.employerActivity;
        // The row hides only when all three are absent. For example, no joining date, 0 jobs
        // posted and 3 hired still shows the block with just the hired line.
        if (TextUtils.isEmpty(data.monthAndYearOfJoining)
                && data.totalJobsPostedCount <= 0
                && data.totalHiredCount <= 0) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.monthAndYearOfJoining)) {
                binding.secondTextView.setVisibility(View.VISIBLE);
                binding.secondTextView.setText(context.getString(R.string.hiring_since, data.monthAndYearOfJoining));
            } else {
                binding.secondTextView.setVisibility(View.GONE);
            }

            // A count of zero or below hides its line. A count of 5 is formatted through
            // opportunity_posted, and the hired count works the same way through candidate_hired.
            if (data.totalJobsPostedCount > 0) {
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.thirdTextView.setText(context.getString(R.string.opportunity_posted, data.totalJobsPostedCount));
            } else {
                binding.thirdTextView.setVisibility(View.GONE);
            }

            if (data.totalHiredCount > 0) {
                binding.firstTextView.setVisibility(View.VISIBLE);
                binding.firstTextView.setText(context.getString(R.string.candidate_hired, data.totalHiredCount));
            } else {
                binding.firstTextView.setVisibility(View.GONE);
            }
        }
    }
}
