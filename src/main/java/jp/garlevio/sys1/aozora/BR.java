package jp.garlevio.sys1.aozora;

/**
 * This class contains associated data binding class with its field values
 */
public class BR {
  /**
   * Id 0 stands for all fields changing at once; onChangeSearch checks for it.
   */
  public static final int _all = 0;

  public static final int checkedChangeListener = 1;

  public static final int listener = 2;

  public static final int settings = 3;
}
