package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the mappers of this app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telsatia.new_games.all_games.DataBinderMapperImpl());
  }
}
