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
    addMapper("com.dalvotor.gaga");
    addMapper("androidx.databinding.library.baseAdapters");
    addMapper("chat.module");
    addMapper("com.chad.library");
    addMapper("com.dalvotor.gaga.base");
    addMapper("com.dalvotor.gaga.data");
    addMapper("com.dalvotor.gaga.find");
    addMapper("com.dalvotor.gaga.hybird");
    addMapper("com.dalvotor.gaga.meet");
    addMapper("com.dalvotor.gaga.mine");
    addMapper("com.dalvotor.gaga.sign");
    addMapper("com.dalvotor.gaga.xf.speech");
    addMapper("com.dalvotor.lib.main");
    addMapper("com.dalvotor.lib.res");
    addMapper("com.dalvotor.calling");
    addMapper("com.dalvotor.gaga.live");
  }
}
