/*
 * Holds the two required string arguments for a destination, classification and name, and converts
 * them between a Bundle or SavedStateHandle and a typed object. Both factory methods check
 * classification first and then name, and throw IllegalArgumentException on the first key that is
 * absent or mapped to null. Every instance they return therefore holds both keys with non-null
 * values. The private map is the only state, and the getters, toBundle, toSavedStateHandle, equals
 * and hashCode all read it by key. Builder keeps its own map, and build() copies that map again,
 * so later Builder edits never reach an instance already built.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmallCategoryActivityArgs implements NavArgs {
  /**
   * Keyed by the argument names "classification" and "name". The map is raw, so each getter casts
   * its value back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Reached only from the from* factories, which fill the map after validating each key.
   */
  private SmallCategoryActivityArgs() {
  }

  /**
   * Copies the entries rather than keeping the passed map, so the instance shares no storage with
   * the Builder that built it.
   */
  private SmallCategoryActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmallCategoryActivityArgs fromBundle(@NonNull Bundle bundle) {
    SmallCategoryActivityArgs __result = new SmallCategoryActivityArgs();
    // Sets this class's loader on the bundle before any value is read, since Bundle uses it when
    // unparcelling its contents.
    bundle.setClassLoader(SmallCategoryActivityArgs.class.getClassLoader());
    // Classification is checked before name, so a bundle missing both keys reports classification.
    if (bundle.containsKey("classification")) {
      String classification;
      classification = bundle.getString("classification");
      // A key that is present but holds null is rejected just like a missing key; only the message
      // differs.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmallCategoryActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SmallCategoryActivityArgs __result = new SmallCategoryActivityArgs();
    // Mirrors fromBundle step for step, in the same order, but reads from the SavedStateHandle and
    // skips the class-loader step.
    if (savedStateHandle.contains("classification")) {
      String classification;
      classification = savedStateHandle.get("classification");
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("classification", classification);
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public String getClassification() {
    // Returns null only if the map lacks the key, and no path that creates an instance leaves it
    // out.
    return (String) arguments.get("classification");
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public Bundle toBundle() {
    // Writes only the keys the map contains. For any instance this is both keys, so the bundle
    // passes fromBundle again unchanged.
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

  @SuppressWarnings({"unchecked", "StringEquality"})
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding the same two keys, which fromSavedStateHandle accepts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("classification")) {
      String classification = (String) arguments.get("classification");
      __result.set("classification", classification);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SmallCategoryActivityArgs that = (SmallCategoryActivityArgs) object;
    // Key presence is compared before the values, so a missing key never equals a key that maps to
    // null.
    if (arguments.containsKey("classification") != that.arguments.containsKey("classification")) {
      return false;
    }
    if (getClassification() != null ? !getClassification().equals(that.getClassification()) : that.getClassification() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public int hashCode() {
    // Folds both values with the multiplier 31, counting null as 0. For example, "a" (hash 97) and
    // "b" (hash 98) give 31*1+97 = 128, then 31*128+98 = 4066. Equal instances hold equal values,
    // so their hashes match.
    int result = 1;
    result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public String toString() {
    return "SmallCategoryActivityArgs{"
        + "classification=" + getClassification()
        + ", name=" + getName()
        + "}";
  }

  /**
   * Mutable builder with its own map. It starts either from an existing instance or from the two
   * required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SmallCategoryActivityArgs original) {
      // Copies the original's entries, so setters called here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String classification, @NonNull String name) {
      // Null is checked at runtime because @NonNull does not enforce anything. A null
      // classification throws before name is looked at.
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
    @SuppressWarnings("unchecked")
    public SmallCategoryActivityArgs build() {
      // The constructor copies the map, so the builder can be changed or reused after build()
      // without affecting the result.
      SmallCategoryActivityArgs result = new SmallCategoryActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassification(@NonNull String classification) {
      // Rejects null so the builder's map never holds a null value, which keeps every built
      // instance valid for toBundle and fromBundle.
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings({"unchecked", "StringEquality"})
    @NonNull
    public String getClassification() {
      // Reads this builder's map, so it reflects the latest setter call rather than any built
      // instance.
      return (String) arguments.get("classification");
    }

    @SuppressWarnings({"unchecked", "StringEquality"})
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
