/*
 * Turns a JSON object into a User for Gson, setting only the fields whose keys are present and
 * leaving the rest at the new User's defaults.
 */
package jp.garlevio.sys1.aozora.gson.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miderix.aozora.api.api.model.User;

import java.lang.reflect.Type;

public class UserAdapter implements JsonDeserializer<User> {

    public UserAdapter() {

    }

    @Override
    public User deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws IllegalStateException if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        User user = new User();
        if (jsonObject.has("id")) {
            user.setId(jsonObject.get("id").getAsLong());
        }
        if (jsonObject.has("idName")) {
            user.setIdName(jsonObject.get("idName").getAsString());
        }
        // idSecret is copied like any other string; as with the other keys, a JSON null value
        // passes has() and then throws on getAsString.
        if (jsonObject.has("idSecret")) {
            user.setIdSecret(jsonObject.get("idSecret").getAsString());
        }
        if (jsonObject.has("nickName")) {
            user.setNickName(jsonObject.get("nickName").getAsString());
        }
        if (jsonObject.has("createdAt")) {
            user.setCreatedAt(jsonObject.get("createdAt").getAsLong());
        }
        if (jsonObject.has("lastVisitedAt")) {
            user.setLastVisitedAt(jsonObject.get("lastVisitedAt").getAsLong());
        }

        return user;
    }
}
