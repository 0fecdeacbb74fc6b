/*
 * JSON factory that sends every parser and generator request through a Reader or Writer. Stream
 * and string inputs are wrapped, with UTF-8 as the default, and handed to a JsonReader-backed
 * parser or a JsonWriter-backed generator. A shared instance comes from a lazily loaded holder
 * class.
 */
package jp.garlevio.sys1.aozora.api.json;

import android.annotation.TargetApi;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Beta;
import com.google.api.client.util.Charsets;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * JSON factory that parses with a {@link JsonReader} and writes with a {@link JsonWriter}.
 *
 * <ul>
 *
 * <li>{@link AndroidJsonParser} for parsing</li>
 *
 * <li>{@link AndroidJsonGenerator} for generating</li>
 *
 * </ul>
 */
@TargetApi(11)
@Beta
public class AndroidJsonFactory extends JsonFactory {

    /**
     * Returns the shared default instance.
     */
    public static AndroidJsonFactory getDefaultInstance() {
        // The holder class is initialized on first access, so the instance is created once and
        // needs no explicit locking.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public JsonParser createJsonParser(InputStream inputStream) {
        return createJsonParser(new InputStreamReader(inputStream, Charsets.UTF_8));
    }

    @Override
    public JsonParser createJsonParser(InputStream inputStream, Charset charset) {
        // A null charset falls back to the UTF-8 overload instead of failing.
        if (charset == null) {
            return createJsonParser(inputStream);
        }
        return createJsonParser(new InputStreamReader(inputStream, charset));
    }

    @Override
    public JsonParser createJsonParser(String value) {
        return createJsonParser(new StringReader(value));
    }

    @Override
    public JsonParser createJsonParser(Reader reader) {
        // Every parser overload ends here; this method neither buffers nor closes the reader.
        return new AndroidJsonParser(this, new JsonReader(reader));
    }

    @Override
    public JsonGenerator createJsonGenerator(OutputStream outputStream, Charset charset) {
        // Unlike the parser side, a null charset is passed straight on with no fallback.
        return createJsonGenerator(new OutputStreamWriter(outputStream, charset));
    }

    @Override
    public JsonGenerator createJsonGenerator(Writer writer) {
        return new AndroidJsonGenerator(this, new JsonWriter(writer));
    }
}
