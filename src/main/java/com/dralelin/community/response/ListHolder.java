package com.dralelin.community.response;

import java.io.Serializable;
import java.util.List;

public class ListHolder implements Serializable {

    private List list;

    public ListHolder(List list) {
        this.list = list;
    }

    public List getList() {
        return list;
    }
}
