package com.ellavel.Base.shared;

import javax.el.ELContext;

import javax.faces.context.FacesContext;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;

/**
 * Helpers for the ADF bindings of the current page.
 */
public class ADFUtil {

    /** The value of an EL expression in the current FacesContext. */
    public static Object evaluateEL(String el) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        ELContext elContext = facesContext.getELContext();
        return facesContext.getApplication().getExpressionFactory()
            .createValueExpression(elContext, el, Object.class).getValue(elContext);
    }

    /** The iterator binding of that name in the current page's bindings, or null. */
    public static DCIteratorBinding findIterator(String name) {
        DCBindingContainer bindings = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
        return (DCIteratorBinding)bindings.get(name);
    }
}
