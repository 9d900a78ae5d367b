package com.alvavia.backgrounderaser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvavia.photo_background.eraser.effect";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.alvavia.photo_background.eraser.effect.stickercontentprovider";
  public static final int VERSION_CODE = 74;
  public static final String VERSION_NAME = "1.0.74";
}
