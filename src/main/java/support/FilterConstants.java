package support;

/**
 * Minimum annual salary choices of the jobs filter screen: the chip texts and, at the same index,
 * the value (lakhs per year) sent as "/salary-<value>" and kept in JobFilterModel.annualSalary.
 */
public final class FilterConstants {
    public static final String[] annualSalaryLabels = {"2 LPA", "3 LPA", "4 LPA", "5 LPA", "6 LPA", "8 LPA", "10 LPA"};
    public static final String[] annualSalaryValues = {"2", "3", "4", "5", "6", "8", "10"};

    private FilterConstants() {
    }
}
