package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by this name, as the data-binding compiler writes
 * it. It names the module mappers as the compiler names those of feature modules, so that each is
 * loaded when its module is in the build: the app module's mapper (which collects the mappers of
 * the modules it depends on), each of those, and the calling and live modules, which the app's
 * mapper doesn't list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalvotor.gaga.DataBinderMapperImpl");
    addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
    addMapper("chat.module.DataBinderMapperImpl");
    addMapper("com.chad.library.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.base.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.data.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.find.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.hybird.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.meet.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.mine.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.sign.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.xf.speech.DataBinderMapperImpl");
    addMapper("com.dalvotor.lib.main.DataBinderMapperImpl");
    addMapper("com.dalvotor.lib.res.DataBinderMapperImpl");
    addMapper("com.dalvotor.calling.DataBinderMapperImpl");
    addMapper("com.dalvotor.gaga.live.DataBinderMapperImpl");
  }
}
