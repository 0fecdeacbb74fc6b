/*
 * Carries the one required string argument, classification, for a destination, and converts it
 * between a Bundle or SavedStateHandle and a typed object. Both factory methods throw
 * IllegalArgumentException when the key is absent or mapped to null, so every instance they return
 * holds a non-null classification. The private map is the only state, and every accessor,
 * converter, equals and hashCode reads it by key. Builder copies into its own map, and build()
 * copies again, so instances never share storage with a builder.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmallCategoryBookFragmentArgs implements NavArgs {
  /**
   * Holds only the "classification" entry. The map is raw, so the getter casts the value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private SmallCategoryBookFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder edits do not change this instance.
   */
  private SmallCategoryBookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmallCategoryBookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmallCategoryBookFragmentArgs __result = new SmallCategoryBookFragmentArgs();
    // Sets this class's loader on the bundle before reading, since Bundle uses it when
    // unparcelling its contents.
    bundle.setClassLoader(SmallCategoryBookFragmentArgs.class.getClassLoader());
    // An absent key and a key present with a null value both throw; only the message differs.
    if (bundle.containsKey("classification")) {
      String classification;
      classification = bundle.getString("classification");
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("classification", classification);
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmallCategoryBookFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SmallCategoryBookFragmentArgs __result = new SmallCategoryBookFragmentArgs();
    // Same validation as fromBundle, read from the SavedStateHandle without the class-loader step.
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
    return __result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public String getClassification() {
    // Non-null for every instance, because no path that creates an instance leaves the key out or
    // stores null.
    return (String) arguments.get("classification");
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, so the result is a one-entry bundle that fromBundle accepts
    // again.
    if (arguments.containsKey("classification")) {
      String classification = (String) arguments.get("classification");
      __result.putString("classification", classification);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  public SavedStateHandle toSavedStateHandle() {
    // Produces a new handle holding the same key, which fromSavedStateHandle accepts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("classification")) {
      String classification = (String) arguments.get("classification");
      __result.set("classification", classification);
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
    SmallCategoryBookFragmentArgs that = (SmallCategoryBookFragmentArgs) object;
    // Key presence is compared before the value, so a missing key never equals a key that maps to
    // null.
    if (arguments.containsKey("classification") != that.arguments.containsKey("classification")) {
      return false;
    }
    if (getClassification() != null ? !getClassification().equals(that.getClassification()) : that.getClassification() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public int hashCode() {
    // One field folded with the multiplier 31, counting null as 0. For example, "a" (hash 97)
    // gives 31*1+97 = 128.
    int result = 1;
    result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
    return result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public String toString() {
    return "SmallCategoryBookFragmentArgs{"
        + "classification=" + getClassification()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here leave the original untouched.
     */
    public Builder(SmallCategoryBookFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String classification) {
      // Null is checked at runtime because @NonNull does not enforce anything.
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SmallCategoryBookFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed or reused afterward without
      // affecting the result.
      SmallCategoryBookFragmentArgs result = new SmallCategoryBookFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClassification(@NonNull String classification) {
      // Rejecting null keeps the builder's map valid, so any instance built from it passes
      // toBundle and fromBundle.
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @SuppressWarnings({"unchecked", "StringEquality"})
    @NonNull
    public String getClassification() {
      // Reads this builder's map, so it reflects the latest setClassification call.
      return (String) arguments.get("classification");
    }
  }
}
