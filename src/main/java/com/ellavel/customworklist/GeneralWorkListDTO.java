/*
 * Holds one worklist row: the inherited Task fields plus the creation date, civil ID, start date,
 * employee name and request name that GeneralWorkListDC copies from each queried task. The dates
 * are java.util.Date values converted from Calendar and may be null. The class only stores and
 * returns the values it is given.
 */
package com.ellavel.customworklist;

import com.ellavel.eservice.base.worklist.beans.Task;

import java.util.Date;

public class GeneralWorkListDTO extends Task {
    
    private Date creationDate;
    private String civilID;
    private Date fromDate;
    private String empName;
    private String requestName;
    
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCivilID(String civilID) {
        this.civilID = civilID;
    }

    public String getCivilID() {
        return civilID;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getRequestName() {
        return requestName;
    }
}
