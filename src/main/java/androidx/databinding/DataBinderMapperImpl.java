package androidx.databinding;

/**
 * Normally generated into the app by the databinding compiler; DataBindingUtil instantiates it.
 * It joins the modules' mappers: add one line per module mapper that the build compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.thwandroidcic.wvcctssonar.DataBinderMapperImpl());
  }
}
