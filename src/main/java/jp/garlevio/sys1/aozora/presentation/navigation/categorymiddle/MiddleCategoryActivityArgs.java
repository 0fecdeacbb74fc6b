/*
 * Carries two strings, classification and name, between a Bundle and typed getters for this
 * destination. fromBundle validates a received Bundle, and the Builder takes the values in code.
 * Both fill one private map that the getters read and toBundle writes. Both ways reject a missing
 * or null value, so every instance has both keys and toBundle always writes both.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: classification, name.
 */
public class MiddleCategoryActivityArgs implements NavArgs {
  /**
   * Set only during construction, which is why the getters cast without checks.
   */
  private final HashMap arguments = new HashMap();

  private MiddleCategoryActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MiddleCategoryActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MiddleCategoryActivityArgs fromBundle(@NonNull Bundle bundle) {
    MiddleCategoryActivityArgs __result = new MiddleCategoryActivityArgs();
    bundle.setClassLoader(MiddleCategoryActivityArgs.class.getClassLoader());
    // Keys are checked in order, so a Bundle lacking both reports classification first.
    if (bundle.containsKey("classification")) {
      String classification;
      // getString also returns null when the key holds a non-String value, so that case throws
      // below as a null argument.
      classification = bundle.getString("classification");
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("classification", classification);
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getClassification() {
    return (String) arguments.get("classification");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("classification")) {
      String classification = (String) arguments.get("classification");
      __result.putString("classification", classification);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String classification, @NonNull String name) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public MiddleCategoryActivityArgs build() {
      // Each build copies the builder's map into a new instance, so one builder can make several
      // equal args objects.
      MiddleCategoryActivityArgs result = new MiddleCategoryActivityArgs(arguments);
      return result;
    }
  }
}
