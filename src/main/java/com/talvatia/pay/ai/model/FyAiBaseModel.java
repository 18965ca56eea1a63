/*
 * Parcelable base whose Map form of parseJSON wraps the map in a JSONObject and passes it to the
 * JSONObject form that subclasses override.
 */
package com.talvatia.pay.ai.model;

import android.os.Parcelable;

import java.util.Map;

import org.json.JSONObject;

public abstract class FyAiBaseModel implements Parcelable {

    public void parseJSON(Map<?, ?> params) throws RuntimeException {
        JSONObject json = new JSONObject(params);
        parseJSON(json);
    }

    public void parseJSON(JSONObject json) throws RuntimeException {

    }
}
