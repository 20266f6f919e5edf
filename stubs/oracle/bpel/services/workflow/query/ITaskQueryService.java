// Stand-in for the Oracle SOA workflow API's ITaskQueryService, with only the members the project calls.
package oracle.bpel.services.workflow.query;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.repos.Ordering;
import oracle.bpel.services.workflow.repos.Predicate;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

/**
 * Each enum here holds only the one constant the project uses. The workflow API's enums hold more.
 */
public interface ITaskQueryService {
    enum OptionalInfo { FLEXFIELD_MAPPINGS }

    enum AssignmentFilter { MY_AND_GROUP }

    IWorkflowContext createContext(HttpServletRequest request) throws WorkflowException;

    List<Task> queryTasks(IWorkflowContext ctx, List<String> columns, List<OptionalInfo> optionalInfo,
                          AssignmentFilter assignmentFilter, String keywords, Predicate predicate,
                          Ordering ordering, int startRow, int endRow) throws WorkflowException;
}
