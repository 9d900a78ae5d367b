/*
 * Registers the app module's own generated mapper, so layout lookups reach its binding classes.
 */
package androidx.databinding;

/** What the data binding compiler generates in the app module: the merged mapper that DataBindingUtil loads. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvavia.backgrounderaser.DataBinderMapperImpl());
  }
}
