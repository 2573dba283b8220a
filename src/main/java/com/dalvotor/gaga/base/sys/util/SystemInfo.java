/*
 * Reports app and device identity. The version code and name come from PackageManager for the
 * context's own package. The channel comes from manifest metadata, and the device version and UUID
 * come from GaGaDeviceManager.
 */
package com.dalvotor.gaga.base.sys.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.device.GaGaDeviceManager;

public class SystemInfo {
  public static int getAppVersion() {
    BaseManager baseManager = BaseManager.INSTANCE;
    PackageManager packageManager = baseManager.getContext().getPackageManager();
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(baseManager.getContext().getPackageName(), 0);
      return packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      nameNotFoundException.printStackTrace();
      // The own package should always resolve; if the lookup fails, 0 stands for an unknown
      // version code.
      return 0;
    }
  }

  public static String getAppVersionName() {
    BaseManager baseManager = BaseManager.INSTANCE;
    PackageManager packageManager = baseManager.getContext().getPackageManager();
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(baseManager.getContext().getPackageName(), 0);
      return packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      nameNotFoundException.printStackTrace();
      // A failed lookup yields this fixed version name rather than null.
      return "1.0.1";
    }
  }

  public static String getChannelid() {
    String channelId = Util.getAppMetaData("UMENG_CHANNEL");
    // Metadata that is missing or empty falls back to "gaga"; any other value is lowercased.
    if (TextUtils.isEmpty(channelId))
      return "gaga";
    return channelId.toLowerCase();
  }

  public static String getMobileVersion() {
    return GaGaDeviceManager.INSTANCE.getMobileVersion();
  }

  public static String getUUID() {
    return GaGaDeviceManager.INSTANCE.getUuid();
  }
}
