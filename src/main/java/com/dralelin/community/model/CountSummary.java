/*
 * Plain mutable holder for a score, a date kept as a string, and three integer tallies split into
 * morning, afternoon and night. Nothing is validated, and each int reads zero until its setter
 * runs.
 */
package com.dralelin.community.model;

public class CountSummary {

    private int score;
    private String date;
    private int morning;
    private int afternoon;
    private int night;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public int getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(int afternoon) {
        this.afternoon = afternoon;
    }

    public int getNight() {
        return night;
    }

    public void setNight(int night) {
        this.night = night;
    }
}
