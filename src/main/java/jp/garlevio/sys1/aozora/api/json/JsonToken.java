package jp.garlevio.sys1.aozora.api.json;

/**
 * Lexical element tokens of the streaming API.
 */
public enum JsonToken {

    /** The token type for a JSON array start. */
    BEGIN_ARRAY,

    /** The token type for a JSON array end. */
    END_ARRAY,

    /** The token type for a JSON object start. */
    BEGIN_OBJECT,

    /** The token type for a JSON object end. */
    END_OBJECT,

    /** The token type for a JSON object field name. */
    NAME,

    /** The token type for a JSON string value. */
    STRING,

    /** The token type for a JSON number value. */
    NUMBER,

    /** The token type for a JSON {@code true} or {@code false} value. */
    BOOLEAN,

    /** The token type for a JSON {@code null} value. */
    NULL,

    /** The token type for the end of the JSON input. */
    END_DOCUMENT;

    /**
     * Enum constructors are implicitly private; the constants take no arguments, so this
     * constructor adds no state.
     */
    private JsonToken() {
    }
};
