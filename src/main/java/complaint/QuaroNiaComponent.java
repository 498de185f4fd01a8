package complaint;

/**
 * Fills the injected fields of QuaroNiaFragment. BaseInjectFragment calls it once on
 * attach.
 */
public interface QuaroNiaComponent {

  void inject(QuaroNiaFragment fragment);
}
