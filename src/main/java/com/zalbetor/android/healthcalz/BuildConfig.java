package com.zalbetor.android.healthcalz;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
