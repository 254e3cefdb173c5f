package com.dralelin.community.response;

/**
 * 打开详情：详情 id 和当前成员序号
 */
public class MonthDetailRequest {
    private String detailId;
    private int index;

    public MonthDetailRequest(String detailId, int index, String title) {
        this.detailId = detailId;
        this.index = index;
    }

    public String getDetailId() {
        return detailId;
    }

    public int getIndex() {
        return index;
    }
}
