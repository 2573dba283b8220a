/*
 * Copies the "content", "showToolbar", "title", "imageUrl" and "parameter" entries of a
 * ChromeFragment's arguments bundle into its matching public fields. Each field's current value is
 * passed as the default, so a missing key leaves the field unchanged.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChromeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The fields are assigned directly, so the target must be a ChromeFragment whose injected
    // fields stay non-private.
    ChromeFragment substitute = (ChromeFragment)target;
    substitute.content = substitute.getArguments().getString("content", substitute.content);
    substitute.showToolbar = substitute.getArguments().getBoolean("showToolbar", substitute.showToolbar);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.imageUrl = substitute.getArguments().getString("imageUrl", substitute.imageUrl);
    substitute.parameter = substitute.getArguments().getString("parameter", substitute.parameter);
  }
}
