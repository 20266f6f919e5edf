// Stand-in for the Oracle SOA workflow API's Task, answering for its system attributes and system
// message attributes too: the columns and flexfield labels that a query asked for.
package oracle.bpel.services.workflow.task.model;

import java.util.Calendar;
import java.util.Map;

public class Task {
    private final Map<String, Object> columns;
    private final Map<String, Object> flexfields;

    public Task(Map<String, Object> columns, Map<String, Object> flexfields) {
        this.columns = columns;
        this.flexfields = flexfields;
    }

    public String getTitle() {
        return (String)columns.get("TITLE");
    }

    public Task getSystemAttributes() {
        return this;
    }

    public Task getSystemMessageAttributes() {
        return this;
    }

    public int getTaskNumber() {
        return (Integer)columns.get("TASKNUMBER");
    }

    public String getTaskId() {
        return (String)columns.get("TASKID");
    }

    public String getOutcome() {
        return (String)columns.get("OUTCOME");
    }

    public Calendar getCreatedDate() {
        return (Calendar)columns.get("CREATEDDATE");
    }

    public Object getFlexfieldAttributeValue(String label) {
        return flexfields.get(label);
    }
}
