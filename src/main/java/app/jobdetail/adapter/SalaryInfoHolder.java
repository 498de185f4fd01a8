/*
 * Lays out the salary breakdown for a SalaryRow: annual CTC, optional probation terms, fixed and
 * variable parts, other incentives, and a chip list of the row's items. Each section shows or
 * hides itself according to whether its values are empty. Variable and other-incentive values
 * spelled "null" count as empty. Tapping the icon in the probation section asks the
 * SalaryInfoListener for salary details.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;

import renralio.SalaryRow;

import app.databinding.FlowFormBaseBinding;

public class SalaryInfoHolder extends BaseDetailHolder {
    public FlowFormBaseBinding binding;
    public Context context;
    public SalaryInfoListener listener;

    public interface SalaryInfoListener {
        void onSalaryDetailsRequested();
    }

    public SalaryInfoHolder(FlowFormBaseBinding binding, Context context, SalaryInfoListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int layoutId() {
        return R.layout.row_detail_salary_info;
    }

    @Override
    public void bind(renralio.DetailRow internshipRow) {
        SalaryRow row = (SalaryRow) internshipRow;
        if (row != null && row.salary != null) {

            String annualCtc = row.salary.salary;
            // The CTC text is formatted even when empty; bottomLayout is hidden in that case.
            binding.fifthText.setText(context.getString(R.string.annual_ctc, annualCtc));

            if (TextUtils.isEmpty(annualCtc)) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }

            String probationDuration = row.salary.probationDuration;
            String probationSalary = row.salary.probationSalary;

            // Probation appears only when both duration and salary are non-empty. The icon's click
            // listener is attached only in that branch.
            if (TextUtils.isEmpty(probationDuration) || TextUtils.isEmpty(probationSalary)) {
                binding.thirdLayout.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.GONE);
            } else {
                binding.thirdLayout.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.VISIBLE);
                binding.thirdText.setText(context.getString(R.string.probation_duration, probationDuration));
                binding.fourthText.setText(context.getString(R.string.salary_during_probation_dynamic, probationSalary));
                binding.iconImage.setOnClickListener((v) -> handleSalaryClick(v));
            }

            // Null fields become empty strings so the isEmpty and equals checks below cannot
            // throw.
            String fixedPay = row.salary.fixedPay != null ? row.salary.fixedPay : "";
            String variablePay = row.salary.variablePay != null ? row.salary.variablePay : "";
            String otherIncentives = row.salary.otherIncentives != null ? row.salary.otherIncentives : "";
            String breakupType = row.salary.breakupType != null ? row.salary.breakupType : "";

            // A "percentage" breakup type, in any letter case, switches the fixed and variable
            // labels to component wording. Anything else uses the pay wording.
            if (!TextUtils.isEmpty(breakupType) && breakupType.equalsIgnoreCase("percentage")) {
                binding.firstText.setText(context.getString(R.string.fixed_component_dynamic, fixedPay));
            } else {
                binding.firstText.setText(context.getString(R.string.fixed_pay_dynamic, fixedPay));
            }

            // Handle variable pay visibility
            if (variablePay.isEmpty() || variablePay.equals("null")) {
                binding.seventhText.setVisibility(View.GONE);
            } else {
                // Variable pay is hidden when the fixed pay string equals the annual CTC string
                // exactly, for example "5 LPA" and "5 LPA". A null annualCtc just compares
                // unequal.
                if (fixedPay.equals(annualCtc)) {
                    binding.seventhText.setVisibility(View.GONE);
                } else {
                    binding.seventhText.setVisibility(View.VISIBLE);
                    if (breakupType.equalsIgnoreCase("percentage")) {
                        binding.seventhText.setText(context.getString(R.string.variable_component_dynamic, variablePay));
                    } else {
                        binding.seventhText.setText(context.getString(R.string.variable_pay_dynamic, variablePay));
                    }
                }
            }

            // The literal text "null" is treated the same as a missing value.
            if (otherIncentives.isEmpty() || otherIncentives.equals("null")) {
                binding.flowText.setVisibility(View.GONE);
            } else {
                binding.flowText.setVisibility(View.VISIBLE);
                binding.flowText.setText(context.getString(R.string.other_incentives_dynamic, otherIncentives));
            }

            // firstLayout depends only on fixed pay being non-empty, regardless of the breakup
            // type.
            if (fixedPay.isEmpty()) {
                binding.firstLayout.setVisibility(View.GONE);
            } else {
                binding.firstLayout.setVisibility(View.VISIBLE);
            }

            if (row.items == null || row.items.isEmpty()) {
                binding.secondLayout.setVisibility(View.GONE);
            } else {
                // Item chips are rebuilt on each bind. They are cleared first, then each one is
                // inflated with a null parent and added in list order.
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.flowLayout.removeAllViews();
                for (String skill : row.items) {
                    View view = LayoutInflater.from(context).inflate(R.layout.row_detail_skills_item, null);
                    TextView sub = view.findViewById(R.id.txt_skill);
                    sub.setText(skill);
                    binding.flowLayout.addView(view);
                }
            }
        }
    }

    private void handleSalaryClick(View v) {
        // Does nothing when no listener was supplied.
        if (listener != null) {
            listener.onSalaryDetailsRequested();
        }
    }
}
