package jp.garlevio.sys1.aozora.api.json;

import com.google.api.client.util.Beta;

/**
 * Holder for the default {@link AndroidJsonFactory} instance.
 *
 * <p>
 * It is initialized on first use.
 * </p>
 */
@Beta
class InstanceHolder {
  /**
   * Built when this class is first initialized, which happens once per class loader.
   */
  static final AndroidJsonFactory INSTANCE = new AndroidJsonFactory();
}
