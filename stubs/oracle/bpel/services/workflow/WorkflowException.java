// Stand-in for the Oracle SOA workflow API's WorkflowException: a refused or failed workflow call.
package oracle.bpel.services.workflow;

public class WorkflowException extends Exception {
    public WorkflowException(String message, Throwable cause) {
        super(message, cause);
    }
}
