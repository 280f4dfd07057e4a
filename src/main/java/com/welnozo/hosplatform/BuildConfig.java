package com.welnozo.hosplatform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "medpsu.doit.mororcareplus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.7.1";
  public static final String BASE_URL = "https://app.hospital.example/ws/rest/";
  public static final String PAYMENT_GATEWAY_URL = "app.hospital.example";
  public static final String VARIANT_NAME = "PROD";
}
