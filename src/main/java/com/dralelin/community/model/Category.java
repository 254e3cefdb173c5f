/*
 * Holds a category's title and id, which fromJson fills from a JSON object string; the remaining
 * members only read or write those two fields.
 */
package com.dralelin.community.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Category {
    private String title;
    private String id;

    /**
     * Throws JSONException only when the string is not a JSON object; missing keys become empty
     * strings, not null.
     */
    public static Category fromJson(String json) throws JSONException {
        Category category = new Category();
        JSONObject object = new JSONObject(json);
        category.setTitle(object.optString("title"));
        category.setId(object.optString("id"));
        return category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
