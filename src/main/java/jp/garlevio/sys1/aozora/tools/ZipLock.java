/*
 * Turns a zip stream into an AozoraText by walking its entries once: .txt entries are read with a
 * Shift_JIS charset through IOUtils.a and handed to parse, and other entries with a safe relative
 * name are saved through the injected FileCacheManager and attached with addFile. Any IOException
 * makes fromStream return null instead of a partial result.
 */
package jp.garlevio.sys1.aozora.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garlevio.sys1.aozora.renderer.models.AozoraText;

import org.apache.commons.io.IOUtils;

@Singleton
public class ZipLock {

    @Inject
    FileCacheManager cacheManager;

    @Inject
    public ZipLock() {
    }

    /**
     * ZipをAozoraTextに変換する
     * @param inputStream 変換元データ
     * @return 変換結果
     */
    public AozoraText fromStream(InputStream inputStream) {
        AozoraText aozoraText = new AozoraText();
        try (ZipInputStream zis = new ZipInputStream(inputStream)) {

            // 拡張子でテキストだけ分離
            ZipEntry entry = zis.getNextEntry();
            while (entry != null) {
                // Lowercasing with Locale.JAPAN makes the match case-insensitive, so MAIN.TXT is
                // parsed too; every matching entry is passed to parse in archive order.
                if (entry.getName().toLowerCase(Locale.JAPAN).endsWith(".txt")) {
                    Charset sjis = Charset.forName("SHIFT_JIS");
                    String content = IOUtils.a(zis, sjis);
                    aozoraText.parse(content);
                } else if (isRelativeEntryName(entry.getName())) {
                    File imageFile = cacheManager.saveTmp(zis, entry.getName());
                    aozoraText.addFile(imageFile);
                }
                entry = zis.getNextEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            aozoraText = null;
        }
        return aozoraText;
    }

    /**
     * エントリ名が展開先ディレクトリ内を指す相対パスかどうかを判定する
     * @param name エントリ名
     * @return true: 展開先ディレクトリ内
     */
    private static boolean isRelativeEntryName(String name) {
        // Backslashes become slashes first, so a\..\b.png splits into a, .., b.png and is
        // rejected; C:\img.png fails on the colon and /img.png on the leading slash.
        String normalized = name.replace('\\', '/');
        if (normalized.startsWith("/") || normalized.contains(":")) {
            return false;
        }
        for (String segment : normalized.split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }
}
