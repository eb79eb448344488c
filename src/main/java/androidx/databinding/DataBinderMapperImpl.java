/*
 * Registers one binding mapper per module in the constructor; MergedDataBinderMapper then asks the
 * registered mappers in turn whenever a layout's binding is needed. A module whose layouts use
 * data binding but is missing from this list gets no bindings from here, so each new module needs
 * a line added.
 */
package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil creates by this name: it holds every
 * module's mapper (and, through collectDependencies, the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evnevio.baseui.DataBinderMapperImpl());
    addMapper(new com.evnevio.fontmanager.DataBinderMapperImpl());
    addMapper(new com.evnevio.common.module.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.evnevio.bady.user.DataBinderMapperImpl());
    addMapper(new com.beldelor.photo.baby.babyalbummain.DataBinderMapperImpl());
    addMapper(new com.evnevio.bady.launchmodule.DataBinderMapperImpl());
    addMapper(new com.evnevio.baby.photoalbummodule.DataBinderMapperImpl());
    addMapper(new com.evnevio.baby.photoupload.DataBinderMapperImpl());
    addMapper(new com.evnevio.module.share.DataBinderMapperImpl());
    addMapper(new com.evnevio.bady.brarolin.DataBinderMapperImpl());
  }
}
