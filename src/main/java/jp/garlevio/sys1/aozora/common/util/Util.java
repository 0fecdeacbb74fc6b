/*
 * Static helpers for Base64 text, line-aware stream decoding, elapsed-time measurement,
 * zero-padded numbers, log tags taken from the call stack, display scale, toasts, URLs and package
 * versions, plus two private methods that zip and unzip a string. startCountTime and endCountTime
 * share one static map of start times.
 */
package jp.garlevio.sys1.aozora.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class Util {

	private static final int BUF_SIZE = 1024;

    /**
     * Start times in milliseconds, keyed by the target's hashCode.
     */
    private static final HashMap<Integer, Long> MAP = new HashMap<Integer, Long>();

	public static String base64Encode(String source) {
        // Uses the platform default charset; NO_WRAP keeps the output on one line.
        return Base64.encodeToString(source.getBytes(), Base64.NO_WRAP);
	}

	public static String base64Decode(String source) {
        return new String(Base64.decode(source, Base64.NO_WRAP));
	}

    public static String streamToString(InputStream in, String enc) throws IOException {
        byte[] buf = new byte[BUF_SIZE];
        int length = 0;
        int index = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        StringBuffer strBuf = new StringBuffer();
        // Bytes collect in bos and are decoded into strBuf in pieces. At the first CR or LF of
        // each chunk, the bytes before it are decoded, and the break byte together with the rest
        // of the chunk starts the next piece. For example, "ab\ncd" followed by end of stream
        // appends "ab" and then "\ncd", so every byte reaches the result.
        while(true){
            length = in.read(buf);
            // At end of stream any pending bytes are decoded; an empty stream gives "".
            if(length == -1){
                // テキストデータの終端に達した場合
                if(bos.toByteArray().length > 0){
                    strBuf.append(new String(bos.toByteArray(), enc));
                }
                break;
            }else{
                // 改行コードの位置を検索する
                index = -1;
                for(int i = 0;i < length;i++){
                    if(buf[i] == '\n' || buf[i] == '\r'){
                        index = i;
                        break;
                    }
                }
                if(index == -1){
                    // 改行コードが存在しない場合、バッファにバイト配列を追加する
                    bos.write(buf, 0, length);
                }else{
                    // 改行コードが存在した場合、バッファの内容を文字列に追加する
                    bos.write(buf, 0, index);
                    strBuf.append(new String(bos.toByteArray(), enc));
                    // バッファを再生成する
                    bos = new ByteArrayOutputStream();
                    // 改行コード以降の文字でバッファを再生成する
                    if(length - index > 0){
                        bos.write(buf, index, length - index);
                    }
                }
            }
        }
        return strBuf.toString();
    }

    public static void startCountTime(Object target) {
        // A second call for the same target overwrites its start time.
        MAP.put(target.hashCode(), System.currentTimeMillis());
    }

    public static double endCountTime(Object target) {
        Long time = MAP.get(target.hashCode());
        if (time != null) {
            // Milliseconds become seconds, so 1500 ms gives 1.5. The entry is kept, so later calls
            // measure from the same start.
            double result = (System.currentTimeMillis() - time) / 1000.0d;
            return result;
        } else {
            // -1 means no start time was recorded for this hash code.
            return -1d;
        }
    }

    public static String getDigitsString(int digits, int value) {
        // digits 3 and value 7 give "007", and wider values are not cut, so 1234 gives "1234".
        String format = "%0" + digits + "d";
        return String.format(format, value);
    }

    public static String getHexDigitsString(int digits, int value) {
        // digits 4 and value 255 give "00ff".
        String format = "%0" + digits + "x";
        return String.format(format, value);
    }

    public static String tag() {
        return getTag(4);
    }

    public static String sTag() {
        String tag = getTag(4);
        // Keeps only the simple class name: "a.b.Foo" becomes "Foo", and a name without a dot is
        // returned whole.
        int lastIndexOf = tag.lastIndexOf(".");
        if (lastIndexOf == -1) {
            lastIndexOf = 0;
        } else {
            lastIndexOf++;
        }
        return tag.substring(lastIndexOf);
    }

    private static String getTag(int index) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String tag;
        // Index 4 counts frames from the top of the stack, so it relies on tag or sTag calling
        // getTag directly; an extra wrapper would shift the reported class. A stack that is too
        // short gives "DEFAULT".
        if (stack != null && stack.length > index) {
            tag =  stack[index].getClassName();
        } else {
            tag = "DEFAULT";
        }
        return tag;
    }

	private byte[] stringToZip(String source){
		byte[] data = null;
		if(source != null){
			ByteArrayOutputStream stream = null;
			ZipOutputStream zipOut = null;
			try{
				stream = new ByteArrayOutputStream();
				zipOut = new ZipOutputStream(stream);
				// The bytes go into one entry named "cache", which zipToString reads back as the
				// first entry.
				ZipEntry entry = new ZipEntry("cache");
				zipOut.putNextEntry(entry);
				zipOut.write(source.getBytes());
				zipOut.closeEntry();
				data = stream.toByteArray();
			}catch(Exception ex){
				ex.printStackTrace();
			}finally{
				if(stream != null){
					try{
						stream.close();
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
				if(zipOut != null){
					try{
						zipOut.close();
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
		}
		return data;
	}

	private String zipToString(byte[] data){
		String source = null;
		if(data != null){
			ByteArrayInputStream stream = null;
			ZipInputStream zipIn = null;
			try{
				stream = new ByteArrayInputStream(data);
				zipIn = new ZipInputStream(stream);
				ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
				// Only the first entry is read, and its bytes are decoded with the platform
				// default charset.
				zipIn.getNextEntry();
				byte[] buffer = new byte[1024];
				int len = 0;
				while((len = zipIn.read(buffer)) != -1){
					stream2.write(buffer,0,len);
				}
				zipIn.closeEntry();
				source = new String(stream2.toByteArray());
			}catch(Exception ex){
				ex.printStackTrace();
			}finally{
				if(stream != null){
					try{
						stream.close();
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
				if(zipIn != null){
					try{
						zipIn.close();
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
		}
		return source;
	}

	public static float getDisplayScale(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		// scaledDensity includes the user's font-size setting.
		return metrics.scaledDensity;
	}

	public static void toast(Context context, String message){
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void openUrl(Context context, String url){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}

	public static String versionName(Context context){
		try{
            String name = "unknown";
            PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if(pi == null){
                throw new PackageManager.NameNotFoundException();
			}
            // A missing package, null info or null versionName all end in the catch and give
            // "unknown".
            name = pi.versionName.trim();
            return name;
		}catch(Exception ex){
			return "unknown";
		}
	}

	public static int versionCode(Context context){
		try{
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if(pi != null){
				return pi.versionCode;
			}
			return 0;
		}catch(Exception ex){
			return 0;
		}
	}

}
