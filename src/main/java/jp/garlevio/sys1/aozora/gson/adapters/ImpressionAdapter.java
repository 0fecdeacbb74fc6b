/*
 * Turns one JSON object into an Impression for Gson by copying each known key into its setter.
 * Every key is optional: an absent key leaves the new Impression's own default, except spoiler and
 * publish, which are set to false when absent.
 */
package jp.garlevio.sys1.aozora.gson.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miderix.aozora.api.api.model.Impression;

import java.lang.reflect.Type;

public class ImpressionAdapter implements JsonDeserializer<Impression> {

    public ImpressionAdapter() {

    }

    @Override
    public Impression deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws IllegalStateException when the element is not a JSON object, such as an array or
        // a JSON null.
        JsonObject jsonObject = json.getAsJsonObject();

        Impression impression = new Impression();
        if (jsonObject.has("id")) {
            // has() is also true for a key whose value is JSON null; getAsLong on that null
            // element throws UnsupportedOperationException, so any key that is present must hold a
            // real value.
            impression.setId(jsonObject.get("id").getAsLong());
        }
        if (jsonObject.has("nickName")) {
            impression.setNickName(jsonObject.get("nickName").getAsString());
        }
        if (jsonObject.has("description")) {
            impression.setDescription(jsonObject.get("description").getAsString());
        }
        if (jsonObject.has("createdAt")) {
            impression.setCreatedAt(jsonObject.get("createdAt").getAsLong());
        }
        if (jsonObject.has("updatedAt")) {
            impression.setUpdatedAt(jsonObject.get("updatedAt").getAsLong());
        }
        if (jsonObject.has("deletedAt")) {
            impression.setDeletedAt(jsonObject.get("deletedAt").getAsLong());
        }
        if (jsonObject.has("idName")) {
            impression.setIdName(jsonObject.get("idName").getAsString());
        }
        if (jsonObject.has("itemId")) {
            impression.setItemId(jsonObject.get("itemId").getAsLong());
        }
        if (jsonObject.has("rate")) {
            impression.setRate(jsonObject.get("rate").getAsInt());
        }
        // Both flags always get a value, so a payload without them reads as not a spoiler and not
        // published.
        if (jsonObject.has("spoiler")) {
            impression.setSpoiler(jsonObject.get("spoiler").getAsBoolean());
        } else {
            impression.setSpoiler(false);
        }
        if (jsonObject.has("publish")) {
            impression.setPublish(jsonObject.get("publish").getAsBoolean());
        } else {
            impression.setPublish(false);
        }

        return impression;
    }
}
