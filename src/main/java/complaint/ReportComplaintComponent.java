package complaint;

/**
 * Fills the injected fields of ReportComplaintFragment. BaseInjectFragment calls it once on
 * attach.
 */
public interface ReportComplaintComponent {

  void inject(ReportComplaintFragment fragment);
}
