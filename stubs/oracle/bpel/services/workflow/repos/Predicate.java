// Stand-in for the Oracle SOA workflow API's Predicate: a condition on a task's columns.
package oracle.bpel.services.workflow.repos;

import java.util.Map;
import java.util.Objects;

public class Predicate {
    private final int operator;
    private String column;
    private Object value;
    private Predicate left;
    private Predicate right;

    /** A column compared with a value; operator 0 is equals. */
    public Predicate(String column, int operator, Object value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }

    /** Two predicates joined; operator 7 is and, 8 is or. */
    public Predicate(Predicate left, int operator, Predicate right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    /** Whether the task, given by its columns, satisfies this predicate. */
    public boolean holds(Map<String, Object> task) {
        switch (operator) {
        case 0:
            return Objects.equals(task.get(column), value);
        case 7:
            return left.holds(task) && right.holds(task);
        case 8:
            return left.holds(task) || right.holds(task);
        default:
            throw new IllegalArgumentException("operator " + operator);
        }
    }
}
