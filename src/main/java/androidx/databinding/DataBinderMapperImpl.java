package androidx.databinding;

/** Looked up by DataBindingUtil; the data-binding compiler writes this for an app module: the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvarex.doorlock.screenlock.DataBinderMapperImpl());
    }
}
