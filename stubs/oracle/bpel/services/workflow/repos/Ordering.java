// Stand-in for the Oracle SOA workflow API's Ordering: sorts tasks by one column.
package oracle.bpel.services.workflow.repos;

import java.util.Comparator;
import java.util.Map;

/**
 * Sorts by a single column, while the workflow API's Ordering can take further clauses.
 */
public class Ordering implements Comparator<Map<String, Object>> {
    private final Comparator<Map<String, Object>> comparator;

    @SuppressWarnings("unchecked")
    public Ordering(String column, boolean ascending, boolean nullFirst) {
        Comparator<Comparable<Object>> values = ascending ? Comparator.naturalOrder() : Comparator.reverseOrder();
        comparator = Comparator.comparing(task -> (Comparable<Object>)task.get(column),
                                          nullFirst ? Comparator.nullsFirst(values) : Comparator.nullsLast(values));
    }

    public int compare(Map<String, Object> task, Map<String, Object> other) {
        return comparator.compare(task, other);
    }
}
