/*
 * Tests GeneralWorkListBean on mock requests built by WorkListHost. The renderPages flag is
 * checked for several view ids. refreshTaskListFromWrapper is checked to re-run the task query,
 * clear the selected details URL and mark the table binding for repainting.
 */
package com.ellavel.customworklist.bean;

import example.WorkListHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import oracle.adf.view.rich.context.AdfFacesContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GeneralWorkListBeanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rendersPagesOnlyOnTheSpecialLeaveViews() {
        assertTrue(WorkListHost.open("alice", "/specialLeaveRequest").bean.getRenderPages());
        assertTrue(WorkListHost.open("alice", "/oracle/webcenter/portalapp/pages/specialLeaveRequest.jspx").bean.getRenderPages());
        // The view id is matched case-sensitively, so a capital S does not render the pages.
        assertFalse(WorkListHost.open("alice", "/SpecialLeaveRequest").bean.getRenderPages());
    }

    @Test
    public void refreshRequeriesClearsTheSelectionAndRepaintsThePanel() throws Exception {
        // The test works on a copy in a temporary folder so that appending a row leaves the shared
        // sample file unchanged for other tests.
        File tasks = new File(folder.getRoot(), "tasks.tsv");
        Files.copy(Paths.get("stubs/tasks.tsv"), tasks.toPath());
        System.setProperty("workflow.tasks", tasks.getPath());
        GeneralWorkListBean bean = WorkListHost.open("alice", "/home").bean;
        // No query has run yet, so the iterator has no current row and any column reads as null.
        assertNull(bean.getColumnValue("title"));

        bean.setSelectedTaskDetailsURL("/details?taskId=t-101");
        bean.refreshTaskListFromWrapper();
        // The current row is the first one of the list, here task 105, the highest number in the
        // sample file.
        assertEquals("Special permission", bean.getColumnValue("title"));
        assertNull(bean.getSelectedTaskDetailsURL());
        assertTrue(AdfFacesContext.getCurrentInstance().getPartialTargets().contains(bean.getAllDataTableBinding()));

        // The query service re-reads the file at each call, so this row, task 110 assigned to
        // alice, shows up on the next refresh and, having the highest number, becomes the first
        // row.
        Files.write(tasks.toPath(), ("110\tt-110\tSick leave\tASSIGNED\thttp://xmlns.oracle.com/VAC_1_1_2/VAC_1_1_2/VAC114HT" +
                                     "\talice\t\t2026-12-01\t\t\t\t\n").getBytes(), StandardOpenOption.APPEND);
        bean.refreshTaskListFromWrapper();
        assertEquals("Sick leave", bean.getColumnValue("title"));
    }
}
