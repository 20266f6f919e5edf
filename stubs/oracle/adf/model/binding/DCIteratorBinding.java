// Stand-in for Oracle ADF's DCIteratorBinding: the rows of a data control method, run on executeQuery().
package oracle.adf.model.binding;

import java.util.List;
import java.util.function.Supplier;

import oracle.jbo.Row;

public class DCIteratorBinding {
    private final Supplier<? extends List<?>> method;
    private List<?> rows;

    public DCIteratorBinding(Supplier<? extends List<?>> method) {
        this.method = method;
    }

    public void executeQuery() {
        rows = method.get();
    }

    /** #{bindings.Execute.execute}: the page's Execute operation runs the query again. */
    public Object getExecute() {
        executeQuery();
        return null;
    }

    /** The first row, or null when there is none or no query has run. */
    public Row getCurrentRow() {
        return rows == null || rows.isEmpty() ? null : new Row(rows.get(0));
    }
}
