/*
 * Builds a two-line summary of one education entry and reports edit and delete taps to an
 * EducationListener. bind picks a branch from educationType. School entries get a class label, an
 * optional stream, a board name and one completion year. College entries get a degree label, an
 * optional stream and a year range. Both paths then add a grade to the second line when a
 * performance value exists, and hide that line when there is nothing to show. The tap handlers
 * pass the entry and the row's adapter position at tap time.
 */
package app.resume2;

import app.resume.model.EducationItem;
import app.resume.model.ResumeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.util2.AppConstants;

import app.util3.AppUtils;

import app.databinding.TwoImageBaseBinding;

public class ResumeEducationViewHolder extends
        BaseResumeViewHolder {
    public final TwoImageBaseBinding binding;
    public final EducationListener listener;
    public final Context context;

    public ResumeEducationViewHolder(TwoImageBaseBinding binding, EducationListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }


    public static int getLayoutId() {
        return R.layout.row_resume_education_detail;
    }


    @Override
    public void bind(ResumeItem resumeItem) {
        EducationItem item = (EducationItem) resumeItem;
        if (item != null) {
            GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO education = item.educationDetails;
            if (education != null) {
                String firstLine = "", instituteAndGrade = "";
                int yearOfCompletion = 0, startYear = 0;
                String board = "";
                String childHood = "";
                // The two flags are exclusive for a given value. An educationType matching neither
                // leaves firstLine empty, and the second line shows only a grade if there is one,
                // or is hidden.
                boolean isCollege = education.educationType.equalsIgnoreCase("college");
                boolean isSchool = education.educationType.equalsIgnoreCase("school");
                if (isSchool) {
                    // Any school type other than the secondary constant is labelled senior
                    // secondary and shown with its stream.
                    if (education.type.equalsIgnoreCase(AppConstants.secondaryType)) {
                        firstLine = "X (Secondary)";
                        childHood = "";
                    } else {
                        // The leading space separates the stream from the comma added further
                        // down. String concatenation turns a null result into " null", which the
                        // trimmed comparison clears to empty.
                        childHood = " " + AppUtils.capitalize(education.stream);
                        if (childHood.equalsIgnoreCase("null") || childHood.trim().equalsIgnoreCase("null"))
                            childHood = "";
                        firstLine = "XII (Senior Secondary)";
                    }

                    yearOfCompletion = education.endYear;
                    board = education.board;
                    // Example: board "cbse" and school "S" give "CBSE Board (S)", and an empty
                    // school gives "CBSE Board". board is uppercased, so it must be non-null here.
                    if (TextUtils.isEmpty(education.school))
                        instituteAndGrade = board.toUpperCase() + " Board";
                    else
                        instituteAndGrade = board.toUpperCase() + " Board (" + education.school + ")";

                    // Example: a senior secondary entry whose childHood is " S" gives "XII (Senior
                    // Secondary), S". A secondary entry never adds a stream, because childHood
                    // stays empty.
                    if (!childHood.isEmpty())
                        firstLine = firstLine + "," + childHood;

                } else if (isCollege) {
                    // Diploma and PhD get fixed labels. Every other college type shows the degree
                    // field as given, followed by its stream.
                    if (education.type.equalsIgnoreCase(AppConstants.diplomaType)) {
                        firstLine = "Diploma";
                        childHood = education.stream;
                    } else if (education.type.equalsIgnoreCase(AppConstants.phdType)) {
                        firstLine = "PhD";
                        childHood = education.stream;
                    } else {
                        firstLine = education.degree;
                        childHood = education.stream;
                    }

                    startYear = education.startYear;
                    yearOfCompletion = education.endYear;
                    instituteAndGrade = education.college;

                    // Example: degree "B", stream "C", 2018 to 2022 gives "B, C (2018 - 2022) "
                    // with a trailing space. A null stream is treated as empty.
                    if (TextUtils.isEmpty(childHood))
                        firstLine = firstLine + " (" + startYear + " - " + yearOfCompletion + ") ";
                    else
                        firstLine = firstLine + ", " + childHood + " (" + startYear + " - " + yearOfCompletion + ") ";
                }

                // Only school entries get a single completion year, appended after the dot_mid
                // string. College entries already carry their year range from the branch above.
                if (isSchool) {
                    String yearOfCompletionToDisplay = context.getResources().getString(R.string.dot_mid) + yearOfCompletion;
                    firstLine = firstLine + yearOfCompletionToDisplay;
                }
                // The second line shows when there is institute or board text, or a performance
                // value. Otherwise it is set to GONE, and the VISIBLE call below restores it when
                // the recycled row is reused.
                boolean instituteOrGradeAvailable = instituteAndGrade.length() > 0 || !TextUtils.isEmpty(education.performance);
                if (instituteOrGradeAvailable) {
                    binding.twoTextTwo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(education.performance)) {
                        // Example: performance "8.2" with scale 10 gives "8.2/10", and performance
                        // "100" gives "100%" whatever the scale. The grade follows the institute
                        // text after ", ", so with empty institute text the line begins with ", ".
                        String grade = "/" + education.performanceScale;
                        if (education.performance.equalsIgnoreCase("100"))
                            grade = "%";
                        grade = education.performance + grade;
                        instituteAndGrade = instituteAndGrade + ", " + grade;
                        binding.twoTextTwo.setText(instituteAndGrade);
                    } else
                        binding.twoTextTwo.setText(instituteAndGrade);
                } else
                    binding.twoTextTwo.setVisibility(View.GONE);

                binding.twoTextOne.setText(firstLine);

                // twoImageTwo edits and twoImageOne deletes. Both lambdas capture this item.
                binding.twoImageTwo.setOnClickListener(view -> onEditClicked(item, view));
                binding.twoImageOne.setOnClickListener(view -> onDeleteClicked(item, view));

            }
        }
    }

    /**
     * The position is read when the tap happens, so it matches the row's current place. It can be
     * RecyclerView.NO_POSITION during an adapter update.
     */
    public final void onEditClicked(EducationItem item, View view) {
        if (listener != null)
            listener.onEdit(item.educationDetails, getAdapterPosition());
    }

    public final void onDeleteClicked(EducationItem item, View view) {
        if (listener != null)
            listener.onDelete(item.educationDetails, getAdapterPosition());

    }







    public interface EducationListener {
        void onEdit(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO education, int adapterPosition);

        void onDelete(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO education, int adapterPosition);
    }
}
