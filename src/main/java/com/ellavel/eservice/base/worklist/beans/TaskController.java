package com.ellavel.eservice.base.worklist.beans;

/**
 * Base of the work-list backing beans: holds the selected task's detail region, details URL,
 * remote app URL and task definition id.
 */
public class TaskController {
    /** EL of the bean that holds the page's component bindings. */
    private String componentBindingBeanEL;
    private String detailsRegionURL;
    private String selectedTaskDetailsURL;
    private String selectedTaskRemoteAppURL;
    private String selectedTaskDefId;

    public TaskController(String componentBindingBeanEL) {
        this.componentBindingBeanEL = componentBindingBeanEL;
    }

    public void setDetailsRegionURL(String detailsRegionURL) {
        this.detailsRegionURL = detailsRegionURL;
    }

    public String getDetailsRegionURL() {
        return detailsRegionURL;
    }

    public void setSelectedTaskDetailsURL(String selectedTaskDetailsURL) {
        this.selectedTaskDetailsURL = selectedTaskDetailsURL;
    }

    public String getSelectedTaskDetailsURL() {
        return selectedTaskDetailsURL;
    }

    public void setSelectedTaskRemoteAppURL(String selectedTaskRemoteAppURL) {
        this.selectedTaskRemoteAppURL = selectedTaskRemoteAppURL;
    }

    public String getSelectedTaskRemoteAppURL() {
        return selectedTaskRemoteAppURL;
    }

    public void setSelectedTaskDefId(String selectedTaskDefId) {
        this.selectedTaskDefId = selectedTaskDefId;
    }

    public String getSelectedTaskDefId() {
        return selectedTaskDefId;
    }
}
