package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by this name, as the data-binding compiler writes
 * it: it adds the app module's mapper, which collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvotor.gaga.sign.DataBinderMapperImpl());
  }
}
