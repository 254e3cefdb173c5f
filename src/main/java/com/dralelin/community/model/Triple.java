/*
 * Plain holder for three strings named first, second and third, each with a getter and setter; it
 * does no parsing and enforces no relation between them.
 */
package com.dralelin.community.model;

/**
 * 存储三种信息
 */
public class Triple {

    private String second;

    private String first;
    private String third;

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
