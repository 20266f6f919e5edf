package com.ellavel.eservice.base.worklist.beans;

import javax.faces.context.FacesContext;

import javax.servlet.http.HttpServletRequest;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

/**
 * Base of the work-list data controls: reaches the workflow task query service and the signed-in
 * user's workflow context.
 */
public class TaskDC {

    public ITaskQueryService getTaskQueryService() {
        return WorkflowServiceClientFactory.getWorkflowServiceClient().getTaskQueryService();
    }

    /** The workflow context of the current request's signed-in user; refused when nobody is. */
    public IWorkflowContext getCurrentLoggedInUserWorkFlowContext(ITaskQueryService querySvc) throws WorkflowException {
        HttpServletRequest request =
            (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        return querySvc.createContext(request);
    }
}
