// Stand-in for the Oracle SOA workflow API's IWorkflowContext: whom a task query is made for.
package oracle.bpel.services.workflow.verification;

public interface IWorkflowContext {
    String getUser();
}
