// Stand-in for Oracle ADF Business Components' Row: a row bean's properties as attributes.
package oracle.jbo;

import javax.el.BeanELResolver;

import javax.faces.context.FacesContext;

public class Row {
    private final Object bean;

    public Row(Object bean) {
        this.bean = bean;
    }

    public Object getAttribute(String name) {
        return new BeanELResolver().getValue(FacesContext.getCurrentInstance().getELContext(), bean, name);
    }
}
