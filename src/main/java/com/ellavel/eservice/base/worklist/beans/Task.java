/*
 * Holds one work-list row as plain get/set pairs with no checks, so any String, null included, is
 * kept as given.
 */
package com.ellavel.eservice.base.worklist.beans;

/**
 * A row of a work list: the task's id, number, title and outcome.
 */
public class Task {

    private String taskId;
    /**
     * A primitive, so it is never null: a row whose number was never set reads as 0.
     */
    private int taskNumber;
    private String title;
    private String outcome;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public String getOutcome() {
        return outcome;
    }
}
