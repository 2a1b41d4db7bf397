package androidx.databinding;

/**
 * Written by hand in the form the DataBinding compiler generates for the application: the
 * launcher's mapper, whose dependencies bring in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravevel.verification.tools.DataBinderMapperImpl());
  }
}
