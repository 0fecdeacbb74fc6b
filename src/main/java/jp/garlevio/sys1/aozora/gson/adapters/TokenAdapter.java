/*
 * Builds a Token from a JSON object for Gson, reading six fixed keys with no optional ones.
 */
package jp.garlevio.sys1.aozora.gson.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miderix.aozora.api.api.model.Token;

import java.lang.reflect.Type;

public class TokenAdapter implements JsonDeserializer<Token> {

    public TokenAdapter() {

    }

    @Override
    public Token deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        Token token = new Token();
        // There are no has() checks: a missing key makes get() return null and the following getAs
        // call throws NullPointerException, so all six keys are required, and a JSON null value
        // throws as well.
        token.setId(jsonObject.get("id").getAsLong());
        token.setToken(jsonObject.get("token").getAsString());
        token.setCreatedAt(jsonObject.get("createdAt").getAsLong());
        token.setUserIdName(jsonObject.get("userIdName").getAsString());
        token.setDeletedAt(jsonObject.get("deletedAt").getAsLong());
        token.setExpire(jsonObject.get("expire").getAsLong());

        return token;
    }
}
