/*
 * Moves one AgeItems value, stored under the key "age", between a Bundle and a typed getter for
 * this fragment. fromBundle validates an incoming Bundle, and the Builder accepts the value in
 * code. Both fill one private map that getAge reads and toBundle writes. Both paths reject a
 * missing or null value, so every instance holds the key.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age.books;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.garlevio.sys1.aozora.domain.age.AgeItems;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: age.
 */
public class AgeBookFragmentArgs implements NavArgs {
  /**
   * Written only while constructing, never after, which lets getAge cast without checking.
   */
  private final HashMap arguments = new HashMap();

  private AgeBookFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AgeBookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AgeBookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AgeBookFragmentArgs __result = new AgeBookFragmentArgs();
    // Needed before reading so AgeItems, an app class, is unparcelled with the app's class loader.
    bundle.setClassLoader(AgeBookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("age")) {
      AgeItems age;
      // Checked on the class, so an AgeItems that is neither Parcelable nor Serializable makes
      // every call throw, whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || Serializable.class.isAssignableFrom(AgeItems.class)) {
        age = (AgeItems) bundle.get("age");
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null under a present key is refused like an absent key, so getAge never yields null.
      if (age == null) {
        throw new IllegalArgumentException("Argument \"age\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("age", age);
    } else {
      throw new IllegalArgumentException("Required argument \"age\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AgeItems getAge() {
    return (AgeItems) arguments.get("age");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("age")) {
      AgeItems age = (AgeItems) arguments.get("age");
      // The same Parcelable-or-Serializable test as in fromBundle decides which put method stores
      // the value.
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || age == null) {
        __result.putParcelable("age", Parcelable.class.cast(age));
      } else if (Serializable.class.isAssignableFrom(AgeItems.class)) {
        __result.putSerializable("age", Serializable.class.cast(age));
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AgeItems age) {
      if (age == null) {
        throw new IllegalArgumentException("Argument \"age\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("age", age);
    }

    @NonNull
    public AgeBookFragmentArgs build() {
      AgeBookFragmentArgs result = new AgeBookFragmentArgs(arguments);
      return result;
    }
  }
}
