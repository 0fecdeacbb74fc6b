package jp.garlevio.sys1.aozora.legacy.ui.bookimpressions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import jp.garlevio.sys1.aozora.domain.value.BookInfo;
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: book, authors, description.
 */
public class BookImpressionsActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BookImpressionsActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookImpressionsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookImpressionsActivityArgs fromBundle(@NonNull Bundle bundle) {
    BookImpressionsActivityArgs __result = new BookImpressionsActivityArgs();
    bundle.setClassLoader(BookImpressionsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("book")) {
      BookInfo book;
      if (Parcelable.class.isAssignableFrom(BookInfo.class) || Serializable.class.isAssignableFrom(BookInfo.class)) {
        book = (BookInfo) bundle.get("book");
      } else {
        throw new UnsupportedOperationException(BookInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book", book);
    } else {
      throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authors")) {
      AuthorCard[] authors;
      Parcelable[] __array = bundle.getParcelableArray("authors");
      if (__array != null) {
        authors = new AuthorCard[__array.length];
        System.arraycopy(__array, 0, authors, 0, __array.length);
      } else {
        authors = null;
      }
      if (authors == null) {
        throw new IllegalArgumentException("Argument \"authors\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authors", authors);
    } else {
      throw new IllegalArgumentException("Required argument \"authors\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookImpressionsActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BookImpressionsActivityArgs __result = new BookImpressionsActivityArgs();
    if (savedStateHandle.contains("book")) {
      BookInfo book;
      book = savedStateHandle.get("book");
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book", book);
    } else {
      throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authors")) {
      AuthorCard[] authors;
      authors = savedStateHandle.get("authors");
      if (authors == null) {
        throw new IllegalArgumentException("Argument \"authors\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authors", authors);
    } else {
      throw new IllegalArgumentException("Required argument \"authors\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("description")) {
      String description;
      description = savedStateHandle.get("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BookInfo getBook() {
    return (BookInfo) arguments.get("book");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthorCard[] getAuthors() {
    return (AuthorCard[]) arguments.get("authors");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("book")) {
      BookInfo book = (BookInfo) arguments.get("book");
      if (Parcelable.class.isAssignableFrom(BookInfo.class) || book == null) {
        __result.putParcelable("book", Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(BookInfo.class)) {
        __result.putSerializable("book", Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(BookInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authors")) {
      AuthorCard[] authors = (AuthorCard[]) arguments.get("authors");
      __result.putParcelableArray("authors", authors);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("book")) {
      BookInfo book = (BookInfo) arguments.get("book");
      if (Parcelable.class.isAssignableFrom(BookInfo.class) || book == null) {
        __result.set("book", Parcelable.class.cast(book));
      } else if (Serializable.class.isAssignableFrom(BookInfo.class)) {
        __result.set("book", Serializable.class.cast(book));
      } else {
        throw new UnsupportedOperationException(BookInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("authors")) {
      AuthorCard[] authors = (AuthorCard[]) arguments.get("authors");
      __result.set("authors", authors);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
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
    BookImpressionsActivityArgs that = (BookImpressionsActivityArgs) object;
    if (arguments.containsKey("book") != that.arguments.containsKey("book")) {
      return false;
    }
    if (getBook() != null ? !getBook().equals(that.getBook()) : that.getBook() != null) {
      return false;
    }
    if (arguments.containsKey("authors") != that.arguments.containsKey("authors")) {
      return false;
    }
    if (!Arrays.equals(getAuthors(), that.getAuthors())) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBook() != null ? getBook().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getAuthors());
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookImpressionsActivityArgs{"
        + "book=" + getBook()
        + ", authors=" + getAuthors()
        + ", description=" + getDescription()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookImpressionsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookInfo book, @NonNull AuthorCard[] authors, @NonNull String description) {
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      if (authors == null) {
        throw new IllegalArgumentException("Argument \"authors\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authors", authors);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
    }

    @NonNull
    public BookImpressionsActivityArgs build() {
      BookImpressionsActivityArgs result = new BookImpressionsActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBook(@NonNull BookInfo book) {
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book", book);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAuthors(@NonNull AuthorCard[] authors) {
      if (authors == null) {
        throw new IllegalArgumentException("Argument \"authors\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authors", authors);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookInfo getBook() {
      return (BookInfo) arguments.get("book");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthorCard[] getAuthors() {
      return (AuthorCard[]) arguments.get("authors");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }
  }
}
