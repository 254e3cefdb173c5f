package com.dralelin.community.response;

public class ValueHolder {

    private int value;

    public ValueHolder(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

}
