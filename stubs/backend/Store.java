// Replacement for the app's backend server (the real one can't be had): its in-memory data. Every array of objects in
// seed.json is a table (a list of JSONObjects); "@N" in a seed string (after a quote or "_") means the date today+N days (yyyy-MM-dd).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> codes;
    final JSONObject version;
    private int nextId = 5000;

    Store(File seed, Map<String, String> codes) throws IOException, JSONException {
        this.codes = codes;
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        Matcher day = Pattern.compile("([\"_])@(-?\\d+)").matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (day.find()) {
            day.appendReplacement(resolved, day.group(1) + LocalDate.now().plusDays(Integer.parseInt(day.group(2))));
        }
        JSONObject root = new JSONObject(day.appendTail(resolved).toString());
        for (Iterator<String> names = root.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray rows = root.optJSONArray(name);
            if (rows != null) {
                tables.put(name, list(rows));
            }
        }
        version = root.getJSONObject("version");
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows of the table whose key equals the value (compared as strings). */
    List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (row.optString(key).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    JSONObject add(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Sorts newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString(timeKey)).reversed());
        return rows;
    }

    /** Page pageNo (from 1) of pageSize rows. */
    static List<JSONObject> page(List<JSONObject> rows, int pageNo, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (pageNo - 1) * pageSize));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(0, pageSize))));
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            rows.add(array.optJSONObject(i));
        }
        return rows;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
