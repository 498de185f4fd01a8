/*
 * Renders one education record as a title line and a detail line, with the text chosen by
 * educationType. School records show X or XII with an optional stream, board and school. College
 * records show the degree, diploma or PhD with stream, years and college. The title always ends
 * with the year of completion, and the detail gains the score when both a performance value and a
 * scale are present. Taps on the row's two buttons are passed to an EducationActionListener
 * together with the EducationItem.
 */
package app.education.viewholder;

import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;

import app.databinding.AbstractItemBinding;
import app.util2.AppConstants;
import app.util3.AppUtils;
import ui.EducationItem;
import ui.ListItem;

public class EducationDetailViewHolder extends BindableViewHolder {

    public final AbstractItemBinding binding;
    public final EducationActionListener listener;

    public EducationDetailViewHolder(AbstractItemBinding binding, EducationActionListener listener){
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayout() {
        return R.layout.item_education_details_list;
    }

    @Override
    public void bind(ListItem item) {
        EducationItem educationItem = (EducationItem) item;
        String title = "";
        String stream = "";
        int endYear = 0;
        String detail = "";
        String performance = "";

        if(educationItem.education!=null) {
            // A null educationType becomes empty and matches neither branch, so the title is only
            // "Year of Completion: 0" and the detail stays empty unless a score is added.
            String type = educationItem.education.educationType != null ? educationItem.education.educationType : "";
            if(type.equalsIgnoreCase("school")){
                // Any school type other than the secondary constant, null included, is treated as
                // senior secondary.
                if (educationItem.education.type != null && educationItem.education.type.equalsIgnoreCase(AppConstants.secondaryType)) {
                    title +="X (Secondary)";
                } else{
                    title += "XII (Senior Secondary)";
                    AppUtils appUtils = new AppUtils();
                    stream = " " + (educationItem.education.stream != null ? appUtils.capitalize(educationItem.education.stream) : "");
                    // Drops a stream that is blank or the literal text "null"; otherwise its
                    // leading space is kept, so the title later reads "XII (Senior Secondary),
                    // <stream> ".
                    stream = stream.trim().isEmpty() || stream.equalsIgnoreCase("null") ? "" : (stream.trim()).equalsIgnoreCase("null") ? "" : stream;
                }
                // A null endYear gives 0, but any non-numeric text makes parseInt throw
                // NumberFormatException.
                endYear = educationItem.education.endYear != null ? Integer.parseInt(educationItem.education.endYear) : 0;
                String board = educationItem.education.board != null ? educationItem.education.board : null;
                String school = educationItem.education.school != null ? educationItem.education.school : null;
                // If either board or school is null, the detail stays empty.
                if (board != null && school != null) {
                    // An empty or "null" school leaves only the board, e.g. board "cbse" gives
                    // "CBSE Board".
                    if(!school.isEmpty() && !educationItem.education.school.equalsIgnoreCase("null")){
                        detail = board.toUpperCase() + " Board " + "(" + educationItem.education.school + ")";
                    } else {
                        detail = board.toUpperCase() + " Board";
                    }
                }
                if(!stream.isEmpty()){
                    title += "," + stream;
                }
                title += " ";
            } else if (educationItem.education.stream!= null && type.equalsIgnoreCase("college")){
                if (educationItem.education.type != null && educationItem.education.type.equalsIgnoreCase(AppConstants.diplomaType)) {
                    stream = educationItem.education.stream;
                    title = "Diploma";
                } else if (educationItem.education.type != null && educationItem.education.type.equalsIgnoreCase(AppConstants.phdType)) {
                    stream = educationItem.education.stream;
                    title = "PhD";
                } else if (educationItem.education.degree != null) {
                    title = educationItem.education.degree;
                    stream = educationItem.education.stream;
                }
                // Both years are parsed with no null check, so they must hold digits or parseInt
                // throws.
                int startYear = Integer.parseInt(educationItem.education.startYear);
                endYear = Integer.parseInt(educationItem.education.endYear);
                String institute = educationItem.education.college;
                // If no degree, diploma or PhD applies, stream and title stay empty. For example,
                // degree "B.Tech", stream "CSE" and years 2015 to 2019 give "B.Tech, CSE (2015 -
                // 2019) Year of Completion: 2019".
                if(stream.isEmpty()){
                    title += " (" + startYear + " - " + endYear +") ";
                } else {
                    title += ", " + stream + " (" + startYear + " - " + endYear +") ";
                }
                detail = institute;
            }

            String tite = title + "Year of Completion: " + endYear;

            // Tags both buttons with the adapter position at bind time.
            binding.itemModel.deleteButton.setTag(getAdapterPosition());
            binding.itemModel.editButton.setTag(getAdapterPosition());
            binding.itemModel.titleText.setText(tite);

            if(educationItem.education.performanceScale !=null){
                if(educationItem.education.performance != null && !educationItem.education.performance.isEmpty()) {
                    if (!educationItem.education.performance.equalsIgnoreCase("null")) {
                        String performanceScale = "/" + educationItem.education.performanceScale;
                        // A scale of 100 is shown as a percent sign, e.g. "85" gives "85%", while
                        // scale "10" with "8.5" gives "8.5/10".
                        performanceScale = educationItem.education.performanceScale.equalsIgnoreCase("100") ? "%" : performanceScale;
                        performance = educationItem.education.performance + performanceScale;
                        detail = detail + ", " + performance;
                    }
                }
            }

            binding.itemModel.detailText.setText(detail);
        }

        // Listeners are set even when education is null, so the buttons stay clickable for an
        // empty record.
        binding.itemModel.deleteButton.setOnClickListener(v -> onEditClicked(educationItem, v));
        binding.itemModel.editButton.setOnClickListener(v -> onDeleteClicked(educationItem, v));
    }

    private void onEditClicked(EducationItem item, View v) {
        // The position is read at click time and can be -1 (RecyclerView.NO_POSITION) while the
        // row is being removed.
        listener.onEditEducation(item, getAdapterPosition());
    }

    private void onDeleteClicked(EducationItem item, View v) {
        listener.onDeleteEducation(item);
    }

    public interface EducationActionListener {
        void onEditEducation(EducationItem item, int position);
        void onDeleteEducation(EducationItem item);
    }
}
