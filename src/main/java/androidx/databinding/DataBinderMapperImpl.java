package androidx.databinding;

/**
 * Written as the data binding processor generates it: DataBindingUtil loads this class by name and
 * asks the app's mapper for each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // Adds the mapper for the wech.zde.zvwo module; every layout lookup goes through the
        // mappers added here.
        addMapper(new wech.zde.zvwo.DataBinderMapperImpl());
    }
}
