// Stand-in for Oracle ADF's DCBindingContainer: a page's bindings by name.
package oracle.adf.model.binding;

import java.util.HashMap;

public class DCBindingContainer extends HashMap<String, Object> {
}
