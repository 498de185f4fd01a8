package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name (DataBindingUtil's sMapper). It hands every
 * lookup on to the app's own mapper, as the data-binding compiler's generated glue does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvinix.app.DataBinderMapperImpl());
  }
}
