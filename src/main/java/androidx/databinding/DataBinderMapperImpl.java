package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer: the app's own mapper, plus the
 * mappers it names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnozo.hosplatform.DataBinderMapperImpl());
    }
}
