/*
 * Converts metric request objects of type t to and from JSON with Gson. The nested adapter writes
 * the feedbacks, wrapper_version and profile_id fields as one JSON object. When reading, it
 * collects those same fields and builds an f. Each field's adapter is fetched from the shared Gson
 * instance on first use and cached in a volatile field. Two threads may each look one up, but
 * later calls reuse whichever was stored.
 */
package com.criteo.publisher.v;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class f extends com.criteo.publisher.v.b {

  /**
   * Passes all three values unchanged to the b superclass, which lets read return the result as a
   * t.
   */
  f(List<t.a> feedbacks, String wrapperVersion, int profileId) {
    super(feedbacks, wrapperVersion, profileId);
  }

  // Gson adapter for the metric request; field adapters are resolved lazily.
  static final class a extends TypeAdapter<t> {

    /**
     * Each cached adapter is null until its field is first written or read; after that it is
     * reused by both write and read.
     */
    private volatile TypeAdapter<List<t.a>> a;
    private volatile TypeAdapter<String> b;
    private volatile TypeAdapter<Integer> c;
    private final Gson d;

    a(Gson gson) {
      this.d = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, t object) throws IOException {
      // A null request becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("feedbacks");
      // A null feedback list is written as an explicit "feedbacks": null rather than being left
      // out.
      if (object.a() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<t.a>> feedbacksAdapter = this.a;
        if (feedbacksAdapter == null) {
          feedbacksAdapter = this.a = (TypeAdapter<List<t.a>>) d.getAdapter(
              TypeToken.getParameterized(List.class, t.a.class));
        }
        feedbacksAdapter.write(jsonWriter, object.a());
      }
      jsonWriter.name("wrapper_version");
      if (object.c() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> wrapperVersionAdapter = this.b;
        if (wrapperVersionAdapter == null) {
          wrapperVersionAdapter = this.b = d.getAdapter(String.class);
        }
        wrapperVersionAdapter.write(jsonWriter, object.c());
      }
      jsonWriter.name("profile_id");
      // profile_id has no null branch: the int from b() is boxed and always written, so a default
      // request still emits "profile_id": 0.
      TypeAdapter<Integer> profileIdAdapter = this.c;
      if (profileIdAdapter == null) {
        profileIdAdapter = this.c = d.getAdapter(Integer.class);
      }
      profileIdAdapter.write(jsonWriter, object.b());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public t read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a top-level JSON null reads back as null instead of an f.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<t.a> feedbacks = null;
      String wrapperVersion = null;
      // The variables start as null, null and 0, which are the values f receives for any field
      // that is absent.
      int profileId = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default, just as if the key
        // were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "feedbacks":
            TypeAdapter<List<t.a>> feedbacksAdapter = this.a;
            if (feedbacksAdapter == null) {
              feedbacksAdapter = this.a = (TypeAdapter<List<t.a>>) d.getAdapter(
                  TypeToken.getParameterized(List.class, t.a.class));
            }
            feedbacks = feedbacksAdapter.read(jsonReader);
            break;
          case "wrapper_version":
            TypeAdapter<String> wrapperVersionAdapter = this.b;
            if (wrapperVersionAdapter == null) {
              wrapperVersionAdapter = this.b = d.getAdapter(String.class);
            }
            wrapperVersion = wrapperVersionAdapter.read(jsonReader);
            break;
          case "profile_id":
            TypeAdapter<Integer> profileIdAdapter = this.c;
            if (profileIdAdapter == null) {
              profileIdAdapter = this.c = d.getAdapter(Integer.class);
            }
            profileId = profileIdAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped, so extra fields in the input do not make parsing fail.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // For example, {"profile_id":5,"x":1} yields f(null, null, 5).
      return new f(feedbacks, wrapperVersion, profileId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "MetricRequest" + ")";
    }
  }

}
