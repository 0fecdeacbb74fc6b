/*
 * Carries the three arguments of the book-impressions screen, a BookInfo, an AuthorCard array and
 * a description string, between a Bundle and typed getters. fromBundle reads and checks a received
 * Bundle, and the Builder takes the values in code. Both fill the same private map, which the
 * getters read and toBundle writes back. Since both ways reject a missing or null value, every
 * instance holds all three keys.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookimpressions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.garlevio.sys1.aozora.domain.value.BookInfo;
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: book, authors, description.
 */
public class BookImpressionsActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled once, by fromBundle or by the Builder's copy, and
   * never changed afterwards, which is why the getters can cast without checks.
   */
  private final HashMap arguments = new HashMap();

  private BookImpressionsActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookImpressionsActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, not the values, so the AuthorCard array is the same object the
    // Builder was given.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookImpressionsActivityArgs fromBundle(@NonNull Bundle bundle) {
    BookImpressionsActivityArgs __result = new BookImpressionsActivityArgs();
    // Set before any read so app classes such as BookInfo and AuthorCard can be rebuilt from
    // parcelled data with the app's class loader.
    bundle.setClassLoader(BookImpressionsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("book")) {
      BookInfo book;
      // The type check runs on the class, not the value: if BookInfo passes neither test, every
      // call throws here, whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(BookInfo.class) || Serializable.class.isAssignableFrom(BookInfo.class)) {
        book = (BookInfo) bundle.get("book");
      } else {
        throw new UnsupportedOperationException(BookInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key, so getBook never
      // returns null.
      if (book == null) {
        throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book", book);
    } else {
      throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authors")) {
      AuthorCard[] authors;
      // Arrays come back as Parcelable[], so they are copied into a new AuthorCard[]; an element
      // of another type makes arraycopy throw ArrayStoreException. An empty array passes and gives
      // zero authors.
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
      // getString gives null both for a stored null and for a non-String value under this key, so
      // either case throws below.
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
      // A Parcelable BookInfo is stored with putParcelable, otherwise a Serializable one with
      // putSerializable, matching the two types fromBundle accepts through bundle.get.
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
      // The array is stored as is; fromBundle reverses this by copying the Parcelable[] back into
      // an AuthorCard[].
      __result.putParcelableArray("authors", authors);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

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
  }
}
