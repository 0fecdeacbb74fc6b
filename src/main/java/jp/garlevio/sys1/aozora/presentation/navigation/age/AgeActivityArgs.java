/*
 * Carries one AgeItems value, under "ageItems", between a Bundle and a typed getter for this
 * destination. fromBundle checks a received Bundle, and the Builder takes the value in code. Both
 * fill the same private map that getAgeItems reads and toBundle writes. Because both ways reject a
 * missing or null value, every instance holds the key.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.garlevio.sys1.aozora.domain.age.AgeItems;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: ageItems.
 */
public class AgeActivityArgs implements NavArgs {
  /**
   * Filled once at construction and never changed, so getAgeItems can cast without a check.
   */
  private final HashMap arguments = new HashMap();

  private AgeActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private AgeActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AgeActivityArgs fromBundle(@NonNull Bundle bundle) {
    AgeActivityArgs __result = new AgeActivityArgs();
    // Set before reading so the app's AgeItems class can be rebuilt from parcelled data.
    bundle.setClassLoader(AgeActivityArgs.class.getClassLoader());
    if (bundle.containsKey("ageItems")) {
      AgeItems ageItems;
      // The test is on the class, not the value: if AgeItems is neither Parcelable nor
      // Serializable, every call throws here, whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || Serializable.class.isAssignableFrom(AgeItems.class)) {
        ageItems = (AgeItems) bundle.get("ageItems");
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value fails like a missing key, so getAgeItems never returns
      // null.
      if (ageItems == null) {
        throw new IllegalArgumentException("Argument \"ageItems\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ageItems", ageItems);
    } else {
      throw new IllegalArgumentException("Required argument \"ageItems\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AgeItems getAgeItems() {
    return (AgeItems) arguments.get("ageItems");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ageItems")) {
      AgeItems ageItems = (AgeItems) arguments.get("ageItems");
      // Chooses putParcelable when AgeItems is Parcelable and putSerializable otherwise, the two
      // forms fromBundle reads back through bundle.get.
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || ageItems == null) {
        __result.putParcelable("ageItems", Parcelable.class.cast(ageItems));
      } else if (Serializable.class.isAssignableFrom(AgeItems.class)) {
        __result.putSerializable("ageItems", Serializable.class.cast(ageItems));
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AgeItems ageItems) {
      if (ageItems == null) {
        throw new IllegalArgumentException("Argument \"ageItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ageItems", ageItems);
    }

    @NonNull
    public AgeActivityArgs build() {
      AgeActivityArgs result = new AgeActivityArgs(arguments);
      return result;
    }
  }
}
