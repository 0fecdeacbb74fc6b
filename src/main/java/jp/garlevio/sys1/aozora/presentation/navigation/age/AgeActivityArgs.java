package jp.garlevio.sys1.aozora.presentation.navigation.age;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.garlevio.sys1.aozora.domain.age.AgeItems;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: ageItems.
 */
public class AgeActivityArgs implements NavArgs {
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
    bundle.setClassLoader(AgeActivityArgs.class.getClassLoader());
    if (bundle.containsKey("ageItems")) {
      AgeItems ageItems;
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || Serializable.class.isAssignableFrom(AgeItems.class)) {
        ageItems = (AgeItems) bundle.get("ageItems");
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (ageItems == null) {
        throw new IllegalArgumentException("Argument \"ageItems\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ageItems", ageItems);
    } else {
      throw new IllegalArgumentException("Required argument \"ageItems\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AgeActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AgeActivityArgs __result = new AgeActivityArgs();
    if (savedStateHandle.contains("ageItems")) {
      AgeItems ageItems;
      ageItems = savedStateHandle.get("ageItems");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ageItems")) {
      AgeItems ageItems = (AgeItems) arguments.get("ageItems");
      if (Parcelable.class.isAssignableFrom(AgeItems.class) || ageItems == null) {
        __result.set("ageItems", Parcelable.class.cast(ageItems));
      } else if (Serializable.class.isAssignableFrom(AgeItems.class)) {
        __result.set("ageItems", Serializable.class.cast(ageItems));
      } else {
        throw new UnsupportedOperationException(AgeItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AgeActivityArgs that = (AgeActivityArgs) object;
    if (arguments.containsKey("ageItems") != that.arguments.containsKey("ageItems")) {
      return false;
    }
    if (getAgeItems() != null ? !getAgeItems().equals(that.getAgeItems()) : that.getAgeItems() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAgeItems() != null ? getAgeItems().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AgeActivityArgs{"
        + "ageItems=" + getAgeItems()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AgeActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAgeItems(@NonNull AgeItems ageItems) {
      if (ageItems == null) {
        throw new IllegalArgumentException("Argument \"ageItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ageItems", ageItems);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AgeItems getAgeItems() {
      return (AgeItems) arguments.get("ageItems");
    }
  }
}
