// Stand-in for the Oracle SOA workflow API's Predicate: a condition on a task's columns.
package oracle.bpel.services.workflow.repos;

import java.util.Map;
import java.util.Objects;

public class Predicate {
    public static final int OP_EQ = 0;
    public static final int AND = 7;
    public static final int OR = 8;

    private final int operator;
    private String column;
    private Object value;
    private Predicate left;
    private Predicate right;

    /** A column compared with a value. */
    public Predicate(String column, int operator, Object value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }

    /** Two predicates joined by AND or OR. */
    public Predicate(Predicate left, int operator, Predicate right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    /** Whether the task, given by its columns, satisfies this predicate. */
    public boolean holds(Map<String, Object> task) {
        switch (operator) {
        case OP_EQ:
            return Objects.equals(task.get(column), value);
        case AND:
            return left.holds(task) && right.holds(task);
        case OR:
            return left.holds(task) || right.holds(task);
        default:
            throw new IllegalArgumentException("operator " + operator);
        }
    }
}
