/*
 * Round-trips a request through a Gson-backed type adapter. The test writes a request with two
 * feedback entries, checks the JSON field names and values, then reads it back and compares every
 * entry in order. A second test checks that null maps to the JSON literal null both ways.
 */
package com.criteo.publisher.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.Test;

public class MetricRequestAdapterTest {

    /**
     * One adapter per test instance, backed by a plain Gson.
     */
    private final f.a adapter = new f.a(new Gson());

    @Test
    public void writesRequestAndReadsItBack() throws Exception {
        // Two entries with distinct ids and elapsed values make both the count and the order
        // checkable.
        t request = new f(Arrays.asList(new t.a("imp-1", 42L), new t.a("imp-2", 7L)), "4.2.0", 235);

        String json = adapter.toJson(request);
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        assertEquals(2, object.getAsJsonArray("feedbacks").size());
        assertEquals("4.2.0", object.get("wrapper_version").getAsString());
        assertEquals(235, object.get("profile_id").getAsInt());

        // Parsing the same string must restore the version, the profile id and both entries in
        // their original order.
        t read = adapter.fromJson(json);
        assertEquals("4.2.0", read.c());
        assertEquals(235, read.b());
        assertEquals(2, read.a().size());
        assertEquals("imp-1", read.a().get(0).getImpressionId());
        assertEquals(42L, read.a().get(0).getElapsed());
        assertEquals("imp-2", read.a().get(1).getImpressionId());
        assertEquals(7L, read.a().get(1).getElapsed());
    }

    @Test
    public void writesAndReadsNullRequest() throws Exception {
        // A null request is written as the JSON literal null, and reading that literal gives null
        // back.
        assertEquals("null", adapter.toJson(null));
        assertNull(adapter.fromJson("null"));
    }
}
