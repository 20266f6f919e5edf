// Stand-in for the Oracle SOA workflow API's IWorkflowServiceClient: hands out the task query service.
package oracle.bpel.services.workflow.client;

import oracle.bpel.services.workflow.query.ITaskQueryService;

public interface IWorkflowServiceClient {
    ITaskQueryService getTaskQueryService();
}
