package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name. It holds the app
 * module's mapper; MergedDataBinderMapper.addMapper also adds that mapper's dependencies
 * (the base adapters and cz.obrirel.kommons.mvvm mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.obrirel.mapy.DataBinderMapperImpl());
  }
}
