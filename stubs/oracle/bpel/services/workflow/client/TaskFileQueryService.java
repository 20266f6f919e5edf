// Replacement for the Oracle SOA workflow server: an in-process task store that reads, at each call,
// the tab-separated task file named by the system property workflow.tasks (format in README.md).
package oracle.bpel.services.workflow.client;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Principal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.repos.Ordering;
import oracle.bpel.services.workflow.repos.Predicate;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

public class TaskFileQueryService implements ITaskQueryService {

    public IWorkflowContext createContext(HttpServletRequest request) throws WorkflowException {
        Principal user = request.getUserPrincipal();
        if (user == null) {
            throw new WorkflowException("nobody is signed in", null);
        }
        return user::getName;
    }

    /**
     * The assignment filter, keywords, startRow and endRow are ignored here. The workflow service
     * uses them to choose and page tasks. Here a task is found only when its ASSIGNEE equals the
     * context's user exactly, so tasks assigned to a group never match.
     */
    public List<Task> queryTasks(IWorkflowContext ctx, List<String> columns, List<OptionalInfo> optionalInfo,
                                 AssignmentFilter assignmentFilter, String keywords, Predicate predicate,
                                 Ordering ordering, int startRow, int endRow) throws WorkflowException {
        List<Map<String, Object>> rows = find(ctx, predicate);
        rows.sort(ordering);
        List<Task> tasks = new ArrayList<Task>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> answered = new HashMap<String, Object>();
            Map<String, Object> flexfields = new HashMap<String, Object>();
            for (Map.Entry<String, Object> cell : row.entrySet()) {
                String[] columnAndLabel = cell.getKey().split(":");
                if (columns.contains(columnAndLabel[0])) {
                    answered.put(columnAndLabel[0], cell.getValue());
                    if (columnAndLabel.length > 1 && optionalInfo.contains(OptionalInfo.FLEXFIELD_MAPPINGS)) {
                        flexfields.put(columnAndLabel[1], cell.getValue());
                    }
                }
            }
            tasks.add(new Task(answered, flexfields));
        }
        return tasks;
    }

    /** The tasks of the file assigned to the context's user for which the predicate holds, by column. */
    private static List<Map<String, Object>> find(IWorkflowContext ctx, Predicate predicate) throws WorkflowException {
        String file = System.getProperty("workflow.tasks");
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        try {
            List<String> lines = Files.readAllLines(Paths.get(file));
            String[] header = lines.get(0).split("\t");
            for (String line : lines.subList(1, lines.size())) {
                String[] cells = line.split("\t", -1);
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 0; i < header.length; i++) {
                    String cell = i < cells.length ? cells[i] : "";
                    row.put(header[i], cell.isEmpty() ? null :
                            header[i].equals("TASKNUMBER") ? Integer.valueOf(cell) :
                            header[i].matches(".*(DATE|Date).*") ?
                            GregorianCalendar.from(LocalDate.parse(cell).atStartOfDay(ZoneId.systemDefault())) : cell);
                }
                if (ctx.getUser().equals(row.get("ASSIGNEE")) && predicate.holds(row)) {
                    found.add(row);
                }
            }
        } catch (Exception e) {
            throw new WorkflowException("cannot read the task file " + file, e);
        }
        return found;
    }
}
