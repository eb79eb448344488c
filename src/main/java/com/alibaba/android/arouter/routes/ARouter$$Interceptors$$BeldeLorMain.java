/*
 * Registers GuideInterceptor in the interceptor map under the priority key 10. The map stores the
 * class, not an instance, for the router to create.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.beldelor.photo.baby.babyalbummain.routerInterceptor.GuideInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$BeldeLorMain implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(10, GuideInterceptor.class);
  }
}
