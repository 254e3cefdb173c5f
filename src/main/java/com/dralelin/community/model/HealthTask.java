/*
 * Models a user's health-monitoring task: one vital sign to record, its latest readings, a step
 * target and star-based progress. parseList builds one task per element of a JSON array, reading
 * most numbers with optInt. Temperature, blood sugar and the blood sugar type arrive as strings
 * and are converted to numbers. parseList is an instance method that never touches its receiver,
 * so a caller needs some HealthTask object just to call it.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的健康任务
 */
public class HealthTask implements Serializable {

    /**
     * 计划有效性
     */
    private int validType;
    /**
     * 健康计划数据项
     */
    private int signType;

    /**
     * 检测名称
     */
    private String signName;

    /**
     * 计划的Id
     */
    private String id;

    /**
     * 排序
     */
    private int sort;

    /**
     * 患者计划创建日期
     */
    private String launchDateTime;

    /**
     * 患者计划执行状态
     */
    private int state;

    /**
     * 收缩压值
     */
    private int shrinkVal;

    /**
     * 舒张压值
     */
    private int diastolicVal;

    /**
     * 体温值
     */
    private float temp;

    /**
     * 血氧值
     */
    private int saturation;

    /**
     * 心跳值
     */
    private int heartRate;

    /**
     * 呼吸值
     */
    private int breathRate;

    /**
     * 步数值
     */
    private int step;

    /**
     * 计步的步数目标
     */
    private int target;

    /**
     * 今天是否有该检测任务
     */
    private boolean taskToday;

    /**
     * 任务完成的百分数
     */
    private int finishPercent;

    /**
     * 检测的目标星数
     */
    private int targetStar;

    /**
     * 完成的星数
     */
    private int finishStar;

    /**
     * 颜色
     */
    private int color;

    /**
     * 血糖值
     */
    private float gluValue;

    /**
     * 血糖方式
     */
    private int gluType;

    public float getGluValue() {
        return gluValue;
    }

    public void setGluValue(float gluValue) {
        this.gluValue = gluValue;
    }

    public void setGluType(int gluType) {
        this.gluType = gluType;
    }

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLaunchDateTime() {
        return launchDateTime;
    }

    public void setLaunchDateTime(String launchDateTime) {
        this.launchDateTime = launchDateTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public int getShrinkVal() {
        return shrinkVal;
    }

    public void setShrinkVal(int shrinkVal) {
        this.shrinkVal = shrinkVal;
    }

    public int getDiastolicVal() {
        return diastolicVal;
    }

    public void setDiastolicVal(int diastolicVal) {
        this.diastolicVal = diastolicVal;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTaskToday(boolean taskToday) {
        this.taskToday = taskToday;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }

    public void setTargetStar(int targetStar) {
        this.targetStar = targetStar;
    }

    public void setFinishStar(int finishStar) {
        this.finishStar = finishStar;
    }

    /**
     * Returns a raw List of HealthTask; an empty array gives an empty list. Absent integer keys
     * read as 0, and absent string keys read as empty strings.
     */
    public List parseList(JSONArray data) throws JSONException {
        List list = new ArrayList();
        for (int i = 0; i < data.length(); i++) {
            // A fresh task per element, so entries in the returned list share no state with the
            // receiver or with each other.
            HealthTask task = new HealthTask();
            // getJSONObject throws JSONException when an element is not an object, so one bad
            // entry aborts the whole parse rather than being skipped.
            JSONObject object = data.getJSONObject(i);
            task.setValidType(object.optInt("validType"));
            task.setSignType(object.optInt("signType"));
            task.setSignName(object.optString("signName"));
            task.setId(object.optString("id"));
            task.setSort(object.optInt("sort"));
            // color is read with optInt: a number or numeric string converts, and anything else
            // reads as 0.
            task.setColor(object.optInt("color"));
            task.setLaunchDateTime(object.optString("launchDateTime"));
            task.setState(object.optInt("state"));
            task.setShrinkVal(object.optInt("shrinkVal"));
            task.setDiastolicVal(object.optInt("diastolicVal"));
            // Temperature arrives as a string: an empty or absent value gives 0.0f, and "36.5"
            // becomes 36.5f. A non-numeric string makes Float.parseFloat throw
            // NumberFormatException, which this method does not catch and which is not a
            // JSONException.
            task.setTemp(object.optString("temp").equals("") ? 0.f : Float.parseFloat(object.optString("temp")));
            task.setSaturation(object.optInt("saturation"));
            task.setHeartRate(object.optInt("heartRate"));
            task.setBreathRate(object.optInt("breathRate"));
            task.setStep(object.optInt("step"));
            task.setTarget(object.optInt("target"));
            task.setFinishPercent(object.optInt("finishPercent"));
            // The flag comes from the snake_case key is_task_today, unlike the camelCase keys
            // around it; an absent key reads as false.
            task.setTaskToday(object.optBoolean("is_task_today"));
            task.setTargetStar(object.optInt("targetStar"));
            task.setFinishStar(object.optInt("finishStar"));
            // Same empty-string rule as temperature: "" gives 0.0f and "6.1" gives 6.1f.
            task.setGluValue(object.optString("gluValue").equals("") ? 0.f : Float.parseFloat(object.optString("gluValue")));
            // gluType goes through its string form and Integer.parseInt, so "2" gives 2 and ""
            // gives 0, but a decimal such as "2.0" throws NumberFormatException.
            task.setGluType(object.optString("gluType").equals("") ? 0 : Integer.parseInt(object.optString("gluType")));
            list.add(task);
        }
        return list;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
