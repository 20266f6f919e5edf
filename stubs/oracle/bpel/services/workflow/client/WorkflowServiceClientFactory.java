// Stand-in for the Oracle SOA workflow API's WorkflowServiceClientFactory: its client's query
// service is TaskFileQueryService, the workflow server's replacement.
package oracle.bpel.services.workflow.client;

public class WorkflowServiceClientFactory {
    public static IWorkflowServiceClient getWorkflowServiceClient() {
        return TaskFileQueryService::new;
    }
}
