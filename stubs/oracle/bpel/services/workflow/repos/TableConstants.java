// Stand-in for the Oracle SOA workflow API's TableConstants: the task columns the project queries by.
package oracle.bpel.services.workflow.repos;

public class TableConstants {
    public static final String WFTASK_STATE_COLUMN = "STATE";
    public static final String WFTASK_TASKNAMESPACE_COLUMN = "TASKNAMESPACE";
    public static final String WFTASK_TASKNUMBER_COLUMN = "TASKNUMBER";
}
