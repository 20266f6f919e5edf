/*
 * Tests GeneralWorkListDC through WorkListHost against the sample task file stubs/tasks.tsv. The
 * tests check the task list of a signed-in user, the count of that same list, and the failure of
 * both when nobody is signed in.
 */
package com.ellavel.customworklist;

import example.WorkListHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class GeneralWorkListDCTest {

    @BeforeClass
    public static void sampleTasks() {
        // The file-backed query service reads this JVM-wide property at each query, so it is set
        // before any test of this class runs. The other test class points the property at a
        // temporary copy.
        System.setProperty("workflow.tasks", "stubs/tasks.tsv");
    }

    @Test
    public void listsTheUsersAssignedTasksOfTheTenNamespacesNewestFirst() {
        List<GeneralWorkListDTO> tasks = WorkListHost.open("alice", "/home").dataControl.getLoggedInGeneralTaskDTOs();
        List<Integer> numbers = new ArrayList<Integer>();
        for (GeneralWorkListDTO task : tasks) {
            numbers.add(task.getTaskNumber());
        }
        // The expected order is by descending task number, so the highest number comes first.
        assertEquals("[105, 103, 101]", numbers.toString());

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        GeneralWorkListDTO special = tasks.get(0);
        assertEquals("t-105", special.getTaskId());
        assertEquals("Special permission", special.getTitle());
        // An empty cell in the task file is read as null, not as an empty string.
        assertNull(special.getOutcome());
        // Date columns are parsed as the start of that day in the system zone, so formatting in
        // the default zone gives back the same day.
        assertEquals("2026-11-20", day.format(special.getCreationDate()));
        assertEquals("2870505", special.getCivilID());
        assertEquals("2026-11-25", day.format(special.getFromDate()));
        assertEquals("Omar Saleh", special.getEmpName());
        assertEquals("Permission", special.getRequestName());
        assertNull(tasks.get(1).getCivilID());
        assertNull(tasks.get(1).getFromDate());
    }

    @Test
    public void countsTheTasksOfTheList() {
        assertEquals(Integer.valueOf(3), WorkListHost.open("alice", "/home").dataControl.getLoggedInGeneralTaskDTOsCount());
    }

    @Test
    public void nobodySignedInIsAnErrorForTheListAndTheCount() {
        // A blank user gives a request with no principal, so creating the workflow context is
        // refused. The test expects that refusal as a RuntimeException from both calls.
        GeneralWorkListDC dataControl = WorkListHost.open(" ", "/home").dataControl;
        assertThrows(RuntimeException.class, dataControl::getLoggedInGeneralTaskDTOs);
        assertThrows(RuntimeException.class, dataControl::getLoggedInGeneralTaskDTOsCount);
    }
}
