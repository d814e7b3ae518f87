package com.obsaRia.catalogviewer_plus;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obsaRia.catalogviewer.lico";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lico";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.7.1";
  public static final String COM_URL_CODE = "lico";
  public static final String COM_FUD_CODE = "171";
  public static final String google_project_id = "";
  public static final String app_no = "";
  public static final String is_debug = "";
  public static final boolean auto_down_catalog = Boolean.parseBoolean("false");
  public static final boolean auto_down_big_photo2 = Boolean.parseBoolean("true");
  public static final boolean auto_down_video = Boolean.parseBoolean("false");
  public static final boolean picture_title = Boolean.parseBoolean("true");
}
