/*
 * Backs the general worklist page. It re-executes the loggedInGeneralTaskDTOsIterator and clears
 * the current task selection, reads attributes of the iterator's current row, and sets renderPages
 * from the id of the current view.
 */
package com.ellavel.customworklist.bean;

import com.ellavel.Base.shared.ADFUtil;
import com.ellavel.eservice.base.worklist.beans.TaskController;

import javax.faces.context.FacesContext;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.context.AdfFacesContext;

public class GeneralWorkListBean extends TaskController {
    private RichPanelGroupLayout allDataTableBinding;
    public Boolean renderPages;

    public GeneralWorkListBean() {
        // The EL string goes to TaskController. getCustomDetails runs inside the constructor, so
        // renderPages matches the view that is active when the bean is created and is recomputed
        // only if the method is called again.
        super("#{pageFlowScope.componentBindingBean}");
        getCustomDetails();
    }

    public void refreshTaskListFromWrapper() {
        System.out.println("AAAAAAAAAAAAAA");
        // The Execute binding runs first, then the iterator re-executes so the rows are queried
        // again. Clearing the selected-task URLs and definition id drops the previous selection.
        // The partial target then re-renders the panel held in allDataTableBinding.
        ADFUtil.evaluateEL("#{bindings.Execute.execute}");
        DCIteratorBinding iteratorBinding1 = ADFUtil.findIterator("loggedInGeneralTaskDTOsIterator");
        iteratorBinding1.executeQuery();
        this.setDetailsRegionURL(null);
        this.setSelectedTaskDetailsURL(null);
        this.setSelectedTaskRemoteAppURL(null);
        this.setSelectedTaskDefId(null);
        AdfFacesContext.getCurrentInstance().addPartialTarget(allDataTableBinding);
        System.out.println("BBBBBBBBBBBB");
    }

    public Object getColumnValue(String colName) {
        DCBindingContainer dcBindings = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();
        DCIteratorBinding iterBind = (DCIteratorBinding)dcBindings.get("loggedInGeneralTaskDTOsIterator");
        // When the iterator has no current row, as with an empty task list, this returns null
        // instead of reading an attribute from a missing row.
        if (iterBind.getCurrentRow() != null)
        {
            return iterBind.getCurrentRow().getAttribute(colName);
        }
        else
        {
            return null;
        }
    }


    public void setAllDataTableBinding(RichPanelGroupLayout allDataTableBinding) {
        this.allDataTableBinding = allDataTableBinding;
    }

    public RichPanelGroupLayout getAllDataTableBinding() {
        return allDataTableBinding;
    }

    public void getCustomDetails() {
        FacesContext fc=FacesContext.getCurrentInstance();
        // This needs an active FacesContext with a view root, since both are dereferenced. The
        // view id must equal one of the two listed forms exactly, and any other id sets
        // renderPages to false.
        String view = fc.getViewRoot().getViewId();
        if(view.equals("/specialLeaveRequest") ||view.equals("/oracle/webcenter/portalapp/pages/specialLeaveRequest.jspx")){
            System.out.println("getCustomDetailsgetCustomDetailsgetCustomDetails"+view);
            renderPages=true;
        }
        else{
            renderPages=false;
        }
    }

    public void setRenderPages(Boolean renderPages) {
        this.renderPages = renderPages;
    }

    public Boolean getRenderPages() {
        return renderPages;
    }
}
