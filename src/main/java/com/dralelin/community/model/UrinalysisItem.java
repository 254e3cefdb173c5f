package com.dralelin.community.model;

import java.io.Serializable;

/**
 * 尿检结果表的一行
 */
public class UrinalysisItem implements Serializable {
    private String projectName;
    private String abbreviation;
    private String referenceValue;
    private String testResult;
    private int resultState;//0 表头，1 正常，其它 异常

    public UrinalysisItem(String projectName, String abbreviation, String referenceValue, String testResult, int resultState) {
        this.projectName = projectName;
        this.abbreviation = abbreviation;
        this.referenceValue = referenceValue;
        this.testResult = testResult;
        this.resultState = resultState;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public String getTestResult() {
        return testResult;
    }

    public int getResultState() {
        return resultState;
    }
}
