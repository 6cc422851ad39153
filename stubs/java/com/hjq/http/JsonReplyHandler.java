// Part of the EasyHttp stand-in (library not served here): the default reply handler. It parses the JSON reply
// with Gson into the listener's declared type and treats an envelope whose numeric "code" is not 200 as a failure.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

final class JsonReplyHandler implements IRequestHandler {

    static final Gson GSON = new GsonBuilder()
            // HttpData<Void>: whatever "data" holds is skipped.
            .registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
                @Override
                public void write(JsonWriter out, Void value) throws IOException {
                    out.nullValue();
                }

                @Override
                public Void read(JsonReader in) throws IOException {
                    in.skipValue();
                    return null;
                }
            })
            .create();

    @Override
    public Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new ResponseException("HTTP " + response.code() + " " + response.message());
        }
        if (type == String.class) {
            return text;
        }
        if (type == Void.class) {
            return null;
        }
        JsonElement json = JsonParser.parseString(text);
        Object result = GSON.fromJson(json, type);
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            JsonElement code = object.get("code");
            if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber() && code.getAsInt() != 200) {
                JsonElement msg = object.has("msg") ? object.get("msg") : object.get("message");
                String message = msg == null || msg.isJsonNull() ? "code " + code.getAsInt() : msg.getAsString();
                throw new ResultException(message);
            }
        }
        return result;
    }
}
