/*
 * Fetches the logged-in user's workflow tasks that are in the ASSIGNED state and belong to one of
 * ten fixed task namespaces, and turns each one into a GeneralWorkListDTO.
 * getLoggedInGeneralTaskDTOs builds the column list, the nested predicate and the ordering. It
 * runs the query through the query service and workflow context inherited from TaskDC. It then
 * copies system attributes and four flexfield values into each DTO.
 * getLoggedInGeneralTaskDTOsCount reruns that whole method and returns the size of its result.
 */
package com.ellavel.customworklist;

import com.ellavel.eservice.base.worklist.beans.TaskDC;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oracle.adf.share.logging.ADFLogger;
import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.repos.Ordering;
import oracle.bpel.services.workflow.repos.Predicate;
import oracle.bpel.services.workflow.repos.TableConstants;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.bpel.worklistapp.util.LoggerUtil;

public class GeneralWorkListDC extends TaskDC {

    /**
     * These are the task namespace values matched against the namespace column, and a task from
     * any other namespace is never listed. Listing another task type needs a new constant here and
     * one more OR link in the chain below.
     */
    private static final String VAC111HT= "http://xmlns.oracle.com/VAC_1_1_2/VAC_1_1_2/VAC111HT";
    private static final String Vac112TF = "http://xmlns.oracle.com/VAC/VAC_1_1_2/Vac112TF";
    private static final String VAC113HT = "http://xmlns.oracle.com/VAC_1_1_2/VAC_1_1_2/VAC113HT";
    private static final String VAC114HT = "http://xmlns.oracle.com/VAC_1_1_2/VAC_1_1_2/VAC114HT";
    private static final String ExtendHT = "http://xmlns.oracle.com/VacOperations/VacationOperations/ExtendHumanTask";
    private static final String CancelHT = "http://xmlns.oracle.com/VacOperations/VacationOperations/CancelHumanTask";
    private static final String DiscontinuanceHT = "http://xmlns.oracle.com/VacOperations/VacationOperations/DiscontinuanceHumanTask";
    private static final String ATTOffecialHT = "http://xmlns.oracle.com/AttPermissions/AttPermissions/ATTOffecialHT";
    private static final String ATTSpecialHT = "http://xmlns.oracle.com/AttPermissions/AttPermissions/ATTSpecialHT";
    private static final String Medical_Permission_HT = "http://xmlns.oracle.com/AttPermissions/AttPermissions/Medical_Permission_HT";

    /**
     * Throws a RuntimeException around a WorkflowException. Returns an empty list when no task
     * matches.
     */
    public List<GeneralWorkListDTO> getLoggedInGeneralTaskDTOs() {
        //Get Task Query Service
        List<Task> tasks = null;
        List<GeneralWorkListDTO> customTasks = null;
        try {

            ITaskQueryService querySvc = getTaskQueryService();
            IWorkflowContext ctx = getCurrentLoggedInUserWorkFlowContext(querySvc);
            //Configure Query Properties
            //For optimization, only the needed columns are mentioned in the query below
            List<String> queryColumns = new ArrayList<String>();
            // Only these columns are fetched for each task. The protected attribute columns are
            // listed next to the system columns that the loop reads back.
            queryColumns.add("TASKID");
            queryColumns.add("TASKNUMBER");
            queryColumns.add("TITLE");
            queryColumns.add("OUTCOME");
            queryColumns.add("CREATEDDATE");
            queryColumns.add("ProtectedTextAttribute3");
            queryColumns.add("ProtectedTextAttribute2");
            queryColumns.add("ProtectedTextAttribute1");
            queryColumns.add("ProtectedDateAttribute1");


            List<ITaskQueryService.OptionalInfo> optionalInfo = new ArrayList<ITaskQueryService.OptionalInfo>();
            // FLEXFIELD_MAPPINGS asks the service to return the flexfield mappings with the tasks.
            // The loop below reads values by labels such as civilID through
            // getFlexfieldAttributeValue.
            optionalInfo.add(ITaskQueryService.OptionalInfo.FLEXFIELD_MAPPINGS);

            Predicate mainPredicate = null;

            // operators: 0 = equals, 7 = and, 8 = or
            Predicate statePredicate =
                new Predicate(TableConstants.WFTASK_STATE_COLUMN, Predicate.OP_EQ,
                              "ASSIGNED");
            Predicate vac113HT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, VAC113HT);
            Predicate vac114HT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, VAC114HT);
            Predicate vac111HT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, VAC111HT);
            Predicate vac112TF =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, Vac112TF);
            Predicate extendHT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, ExtendHT);
            Predicate discontinuanceHT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, DiscontinuanceHT);
            Predicate cancelHT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, CancelHT);
            Predicate attOffecialHT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, ATTOffecialHT);
            Predicate attSpecialHT =
                new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN, Predicate.OP_EQ, ATTSpecialHT);
            Predicate medical_Permission_HT = new Predicate(TableConstants.WFTASK_TASKNAMESPACE_COLUMN ,Predicate.OP_EQ, Medical_Permission_HT);
            // The ten namespace predicates are folded left into one OR chain: ((vac113 OR vac114)
            // OR vac112) OR vac111, and so on up to the medical permission namespace. Since every
            // link is OR, changing the order of folding does not change which tasks match.
            Predicate theridPredicate = new Predicate(vac113HT, Predicate.OR,
                                                      vac114HT);
            Predicate secondPredicate = new Predicate(theridPredicate, Predicate.OR,
                                                      vac112TF);
            Predicate firstPredicate = new Predicate(secondPredicate, Predicate.OR,
                                                     vac111HT);

                Predicate forthPredicate = new Predicate(firstPredicate,Predicate.OR,
                                                         extendHT);

                Predicate fivePredicate =
                    new Predicate(forthPredicate, Predicate.OR, discontinuanceHT);
                Predicate sixPredicate = new Predicate(fivePredicate, Predicate.OR,
                                                       cancelHT);
                Predicate sevenPredicate = new Predicate(sixPredicate, Predicate.OR,
                                                         attOffecialHT);
                Predicate eightPredicate =
                    new Predicate(sevenPredicate, Predicate.OR, attSpecialHT);
                Predicate nignPredicate =
                    new Predicate(eightPredicate, Predicate.OR, medical_Permission_HT);

            // The state test is ANDed with the whole OR chain, so a task must be ASSIGNED and also
            // have one of the ten namespaces. For example, an extend task whose state is not
            // ASSIGNED is left out even though its namespace matches.
            mainPredicate = new Predicate(statePredicate, Predicate.AND,
                                          nignPredicate);

            // This sorts on the task number column with the ascending flag set to false, so higher
            // task numbers come first in the returned list and in the DTO list built from it.
            Ordering ordering =
                new Ordering(TableConstants.WFTASK_TASKNUMBER_COLUMN, false,
                             true);
            // MY_AND_GROUP takes tasks assigned to the user directly or through a group. No
            // keyword filter is passed, and a start row and end row of 0 ask for every matching
            // row rather than one page.
            tasks =
                    querySvc.queryTasks(ctx, queryColumns, optionalInfo, ITaskQueryService.AssignmentFilter.MY_AND_GROUP,
                                        null, mainPredicate, ordering, 0,
                                        0);
            // This list is created only after the query succeeds, so a query with no matches
            // returns an empty list rather than null.
            customTasks = new ArrayList<GeneralWorkListDTO>();
            ADFLogger aDFLogger = LoggerUtil.getLogger();
            // Each task writes only a separator line to the log; none of its values are logged.
            for (int i = 0; i < tasks.size(); i++) {
                aDFLogger.log("--------------------task info ----------------");
                Task task = tasks.get(i);
                int taskNumber = task.getSystemAttributes().getTaskNumber();
                String title = task.getTitle();
                String taskId = task.getSystemAttributes().getTaskId();
                String outcome = task.getSystemAttributes().getOutcome();
                Calendar creationDate = task.getSystemAttributes().getCreatedDate();

                // Flexfield values are looked up by label and cast directly to String or Calendar.
                // A label whose stored value has another type fails here with a
                // ClassCastException, which this method does not catch.
                String civilID =
                    (String)task.getSystemMessageAttributes().getFlexfieldAttributeValue("civilID");
                Calendar fromDate =
                    (Calendar)task.getSystemMessageAttributes().getFlexfieldAttributeValue("fromDate");
                String empName =
                    (String)task.getSystemMessageAttributes().getFlexfieldAttributeValue("empName");
                String requestName =
                    (String)task.getSystemMessageAttributes().getFlexfieldAttributeValue("requestName");
                GeneralWorkListDTO customTask = new GeneralWorkListDTO();
                customTask.setTaskId(taskId);
                customTask.setTaskNumber(taskNumber);
                customTask.setOutcome(outcome);
                customTask.setTitle(title);
                // Both Calendar values are converted to java.util.Date for the DTO, and a missing
                // date stays null instead of causing a NullPointerException.
                customTask.setCreationDate(creationDate != null ?
                                           creationDate.getTime() :
                                           null);
                customTask.setFromDate(fromDate != null ? fromDate.getTime() :
                                       null);
                customTask.setCivilID(civilID);
                customTask.setEmpName(empName);
                customTask.setRequestName(requestName);
                customTasks.add(customTask);


            }
        } catch (WorkflowException e) {
            // The checked WorkflowException is rethrown unchecked with the original as its cause,
            // so callers never receive a partly filled list.
            throw new RuntimeException(e);
        }
        return customTasks;
    }

    /**
     * Counts the tasks of the list returned above. Throws a RuntimeException around a
     * WorkflowException.
     */
    public Integer getLoggedInGeneralTaskDTOsCount() {
        //Get Task Query Service
        Integer count = 0;
        try {

            ITaskQueryService querySvc = getTaskQueryService();
            IWorkflowContext ctx = getCurrentLoggedInUserWorkFlowContext(querySvc);
            List<ITaskQueryService.OptionalInfo> optionalInfo = new ArrayList<ITaskQueryService.OptionalInfo>();
            optionalInfo.add(ITaskQueryService.OptionalInfo.FLEXFIELD_MAPPINGS);


           // The count comes from running the full list query and building every DTO, so each call
           // costs as much as getLoggedInGeneralTaskDTOs. A query failure inside it arrives
           // already wrapped as a RuntimeException and passes through this catch.
           count = getLoggedInGeneralTaskDTOs().size();
        } catch (WorkflowException e) {
            throw new RuntimeException(e);
        }
        return count;
    }
}
