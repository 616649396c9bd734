// Stand-in for Firebase Remote Config (firebase-config is not served here, and there is no
// Firebase server). Defaults come from the app's XML resource; the "server" values are the JVM
// system properties remoteconfig.<key> (e.g. -Dremoteconfig.base_url=http://127.0.0.1:8080).
// A fetch with none of them set fails, as a fetch with no server does.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final String PREFIX = "remoteconfig.";
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Reads a defaults file of entry/key/value elements. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    try (XmlResourceParser parser = android.app.ActivityThread.currentApplication()
        .getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
          defaults.put(key, parser.getText());
        } else if (event == XmlPullParser.END_TAG) {
          tag = null;
        }
      }
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** Every fetch goes to the "server" (the system properties), so the fetch interval has no effect. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Fetches the remoteconfig.* system properties and activates them. */
  public Task<Boolean> fetchAndActivate() {
    Map<String, String> fetched = new HashMap<>();
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith(PREFIX)) {
        fetched.put(name.substring(PREFIX.length()), System.getProperty(name));
      }
    }
    if (fetched.isEmpty()) {
      return Tasks.forException(new IllegalStateException("Remote Config fetch failed: no server"));
    }
    boolean changed = !fetched.equals(active);
    active.clear();
    active.putAll(fetched);
    return Tasks.forResult(changed);
  }

  public String getString(String key) {
    String value = active.get(key);
    if (value == null) {
      value = defaults.get(key);
    }
    return value == null ? "" : value;
  }
}
