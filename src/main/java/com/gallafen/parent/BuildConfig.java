package com.gallafen.parent;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.gallafen.parent";
}
