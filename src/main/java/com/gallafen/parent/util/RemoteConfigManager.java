/*
 * Keeps a backend base URL from Firebase Remote Config in app preferences. initialize starts a
 * fetch whose callback stores the fetched value or the built-in default, trimmed and without
 * trailing slashes, and getBaseUrl reads it back.
 */
package com.gallafen.parent.util;

import android.content.Context;

import com.gallafen.parent.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigManager {

    private static final String REMOTE_CONFIG_KEY_BASE_URL = "base_url";
    private static final String PREF_BASE_URL = "remote_config_base_url";
    private static final String DEFAULT_BASE_URL = "https://backend.example";

    private RemoteConfigManager() {
    }

    public static void initialize(Context context) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.default_remote_config);
        // A zero minimum interval lets each initialize call fetch from the server rather than
        // reuse a recent result.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        remoteConfig.setConfigSettingsAsync(settings);
        // The callback runs later, so getBaseUrl called right after initialize still returns the
        // previously saved value or the default.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            String baseUrl = remoteConfig.getString(REMOTE_CONFIG_KEY_BASE_URL);
            // A failed fetch saves the default even when getString could return an older activated
            // value.
            if (!task.isSuccessful() || baseUrl.trim().isEmpty()) {
                baseUrl = DEFAULT_BASE_URL;
            }
            saveBaseUrl(context, baseUrl);
        });
    }

    public static String getBaseUrl(Context context) {
        return AppPreferences.getInstance(context).getString(PREF_BASE_URL, DEFAULT_BASE_URL);
    }

    private static void saveBaseUrl(Context context, String baseUrl) {
        AppPreferences.getInstance(context).putString(PREF_BASE_URL, sanitizeBaseUrl(baseUrl));
    }

    // Trims whitespace and strips any trailing slashes.
    private static String sanitizeBaseUrl(String baseUrl) {
        return baseUrl.trim().replaceAll("/+$", "");
    }
}
