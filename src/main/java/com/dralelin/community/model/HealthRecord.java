/*
 * Turns a JSON array of server health readings into HealthRecord objects, one per array element,
 * and picks a parser by a numeric type code from 1 to 9. parseRecords is the only public entry
 * point; each private parser copies the shared fields id, ownerId and launchDateTime, sets the
 * type, and then reads its own state and score keys, which differ by type. Each record's items
 * list holds Triple objects whose first, second and third values get a label, a reading and a unit
 * string, so any type can be shown the same way. Missing keys yield empty strings or zero through
 * optString and optInt rather than errors.
 */
package com.dralelin.community.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史健康记录
 */
public class HealthRecord {
    /**
     * Copied from the JSON id key as a string, and empty when the key is absent, since every
     * parser reads it with optString.
     */
    private String id;//数据id
    /**
     * Set from the type code passed to parseRecords, not read from the JSON, so it matches the
     * parser that built the record.
     */
    private int type;//数据类型
    private String ownerId;//数据所属人id
    private String launchDateTime;//上传时间
    /**
     * Read with optInt from a key that depends on the type, for example heartRateState for type 1
     * and saturationState for type 3, so a missing key gives 0. Type 9 never sets it, so it stays
     * 0.
     */
    private int state;//数据状态
    /**
     * Kept as a string because its source differs by type: type 1 reads ecgScore, type 4
     * breathRateScore, type 8 gluScore, and type 9 builds a percentage such as "76.1%" from steps
     * and target.
     */
    private String score;//分数
    /**
     * The parsers fill it with one or two Triple items depending on type. Types 1, 3, 6 and 9 add
     * two items; the other types add one.
     */
    private List items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the list object itself, so any changes the caller makes to it show in this record.
     */
    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * 按数据类型解析数据
     */
    public static List parseRecords(JSONArray arr, int type) throws JSONException {
        // Starts as an empty list, so a null array or a type outside 1 to 9 returns an empty list
        // instead of null. A matching case replaces it with the parser's list, and any
        // JSONException from a parser reaches the caller.
        List records = new ArrayList();
        if (arr != null) {
            // The keys each case reads show the mapping: 1 heart and breath rate, 2 heart rate, 3
            // saturation with pulse, 4 breath rate, 5 temperature, 6 blood pressure values, 7
            // urine result, 8 glucose, and 9 steps and distance.
            switch (type) {
                case 1:
                    records = parseHeartAndBreath(arr, type);
                    break;
                case 2:
                    records = parseHeartRate(arr, type);
                    break;
                case 3:
                    records = parseSpo2(arr, type);
                    break;
                case 4:
                    records = parseBreathRate(arr, type);
                    break;
                case 5:
                    records = parseTemperature(arr, type);
                    break;
                case 6:
                    records = parseBloodPressure(arr, type);
                    break;
                case 7:
                    records = parseUrineTest(arr, type);
                    break;
                case 8:
                    records = parseBloodGlucose(arr, type);
                    break;
                case 9:
                    records = parseSportSteps(arr, type);
                    break;
            }
        }
        return records;
    }


    /**
     * 解析心率呼吸数据
     */
    private static List parseHeartAndBreath(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                // getJSONObject throws JSONException when an element is not a JSON object. That
                // aborts the whole parse, so the caller gets no partial list.
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                // Type 1 takes state from heartRateState and score from ecgScore, unlike type 2,
                // which uses the generic state and score keys.
                record.setState(obj.optInt("heartRateState"));
                record.setScore(obj.optString("ecgScore"));
                List items = new ArrayList();
                Triple item = new Triple();
                // The heart reading goes in at index 0 and the breath reading at index 1. Each is
                // labelled with the name text the JSON supplies and given the per-minute unit.
                item.setFirst(obj.optString("heartName"));
                item.setSecond(obj.optString("heartRate"));
                item.setThird("次/分");
                items.add(item);
                item = new Triple();
                item.setFirst(obj.optString("breathName"));
                item.setSecond(obj.optString("breathRate"));
                item.setThird("次/分");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }


    /**
     * 解析呼吸率
     */
    private static List parseBreathRate(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                // Type 4 reads its own breathRateState and breathRateScore keys. Its single item
                // reuses breathName and breathRate, the same keys type 1 reads for its second
                // item.
                record.setState(obj.optInt("breathRateState"));
                record.setScore(obj.optString("breathRateScore"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("breathName"));
                item.setSecond(obj.optString("breathRate"));
                item.setThird("次/分");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析心率
     */
    private static List parseHeartRate(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                // Type 2 uses the generic state and score keys. It labels its single item with
                // signName, the same label key type 5 uses.
                record.setState(obj.optInt("state"));
                record.setScore(obj.optString("score"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("signName"));
                item.setSecond(obj.optString("heartRate"));
                item.setThird("次/分");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析血氧饱和度
     */
    private static List parseSpo2(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                // The record state follows saturationState only; no state is read for the pulse
                // item added second.
                record.setState(obj.optInt("saturationState"));
                record.setScore(obj.optString("score"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("saturationName"));
                item.setSecond(obj.optString("saturation"));
                // Saturation is stored with a percent unit, and the pulse reading in the next item
                // with the per-minute unit.
                item.setThird("%");
                items.add(item);
                item = new Triple();
                item.setFirst(obj.optString("pulseName"));
                item.setSecond(obj.optString("pulseRate"));
                item.setThird("次/分");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析体温数据
     */
    private static List parseTemperature(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                record.setState(obj.optInt("state"));
                record.setScore(obj.optString("score"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("signName"));
                // The value comes from the temp key as text, and the unit is fixed to degrees
                // Celsius. No conversion is done, so the server value is shown as given.
                item.setSecond(obj.optString("temp"));
                item.setThird("℃");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析血压
     */
    private static List parseBloodPressure(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                // The record state follows shrinkState only, although two readings are stored:
                // shrinkVal at index 0 and diastolicVal at index 1, both in mmHg.
                record.setState(obj.optInt("shrinkState"));
                record.setScore(obj.optString("score"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("shrinkName"));
                item.setSecond(obj.optString("shrinkVal"));
                item.setThird("mmHg");
                items.add(item);
                item = new Triple();
                item.setFirst(obj.optString("diastolicName"));
                item.setSecond(obj.optString("diastolicVal"));
                item.setThird("mmHg");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析尿检
     */
    private static List parseUrineTest(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                record.setState(obj.optInt("state"));
                record.setScore(obj.optString("score"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst("尿检");
                // The item is built from state rather than from a reading. State 0 gives 正常 and
                // any other value gives 异常; a missing state key reads as 0 and so also shows 正常.
                // The unit is an empty string.
                if (record.getState() == 0) {
                    item.setSecond("正常");
                } else {
                    item.setSecond("异常");
                }
                item.setThird("");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析运动数据
     */
    private static List parseSportSteps(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                List items = new ArrayList();
                Triple item = new Triple();
                // The labels are fixed strings rather than JSON name keys, and no state is read,
                // so state stays at its default 0.
                item.setFirst("运动步数");
                item.setSecond(obj.optString("step"));
                item.setThird("步");
                items.add(item);
                item = new Triple();
                item.setFirst("运动距离");
                item.setSecond(obj.optString("km"));
                item.setThird("km");
                items.add(item);
                record.setItems(items);
                // target is read with optInt, so a missing or non-numeric target is 0 and the
                // score falls back to "100%" with no decimal place. Holding it as a float makes
                // the division below floating point rather than integer.
                float target = obj.optInt("target");
                if (target == 0) {
                    record.setScore("100%");
                } else {
                    // 完成百分比，保留一位小数，最高100
                    float score = Math.round(((obj.optInt("step") / target) * 100) * 10) / 10f;
                    // Steps above target, such as 9000 of 6000 giving 150.0, are capped, so the
                    // string becomes "100.0%". This differs from the "100%" of the zero-target
                    // branch.
                    if (score > 100) {
                        score = 100;
                    }
                    record.setScore(score + "%");
                }
                records.add(record);
            }
        }
        return records;
    }

    /**
     * 解析血糖数据
     */
    private static List parseBloodGlucose(JSONArray arr, int type) throws JSONException {
        List records = new ArrayList();
        if (arr != null) {
            HealthRecord record;
            JSONObject obj;
            for (int i = 0; i < arr.length(); i++) {
                record = new HealthRecord();
                obj = arr.getJSONObject(i);
                record.setId(obj.optString("id"));
                record.setType(type);
                record.setOwnerId(obj.optString("ownerId"));
                record.setLaunchDateTime(obj.optString("launchDateTime"));
                record.setState(obj.optInt("state"));
                // The glucose score comes from gluScore. This is the only parser whose item label
                // key is title.
                record.setScore(obj.optString("gluScore"));
                List items = new ArrayList();
                Triple item = new Triple();
                item.setFirst(obj.optString("title"));
                item.setSecond(obj.optString("gluValue"));
                item.setThird("mmol/L");
                items.add(item);
                record.setItems(items);
                records.add(record);
            }
        }
        return records;
    }
}
