package androidx.databinding;

/**
 * The mapper that the data-binding runtime loads by name (DataBindingUtil creates it in its static
 * initializer). It merges the app module's mapper, which in turn collects the mapper of the
 * library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.garlevio.sys1.aozora.DataBinderMapperImpl());
  }
}
