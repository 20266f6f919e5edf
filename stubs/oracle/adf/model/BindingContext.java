// Stand-in for Oracle ADF's BindingContext: the current request's page bindings.
package oracle.adf.model;

import javax.faces.context.FacesContext;

public class BindingContext {
    public static BindingContext getCurrent() {
        return new BindingContext();
    }

    /** The request attribute "bindings", the same object that #{bindings} resolves to. */
    public Object getCurrentBindingsEntry() {
        return FacesContext.getCurrentInstance().getExternalContext().getRequestMap().get("bindings");
    }
}
