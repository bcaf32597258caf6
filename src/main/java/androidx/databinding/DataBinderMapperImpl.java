/*
 * The app-level binder mapper that DataBindingUtil loads by name, as the data-binding build step
 * generates it: it merges the app's own mapper, com.telvitia.DataBinderMapperImpl.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvitia.DataBinderMapperImpl());
  }
}
