package com.dalvotor.gaga;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvotor.gagahi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gagahi";
  public static final int VERSION_CODE = 184;
  public static final String VERSION_NAME = "3.1.4.3";
  public static final int JENKINS_BUILD_NUMBER = 0;
}
