// The start: plays the host's part (Oracle ADF in the portal server) on myfaces-test's mock JSF request,
// creating the data control, the page's bindings and the page's backing bean as the host does.
package example;

import com.ellavel.customworklist.GeneralWorkListDC;
import com.ellavel.customworklist.GeneralWorkListDTO;
import com.ellavel.customworklist.bean.GeneralWorkListBean;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.context.AdfFacesContext;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockPrincipal;
import org.apache.myfaces.test.mock.MockServletContext;

public class WorkListHost {
    public GeneralWorkListDC dataControl = new GeneralWorkListDC();
    public GeneralWorkListBean bean;

    /** A JSF request for the view, signed in as the user (blank: nobody), with the page's bindings and bean. */
    public static WorkListHost open(String user, String view) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (!user.trim().isEmpty()) {
            request.setUserPrincipal(new MockPrincipal(user));
        }
        MockFacesContext22 facesContext =
            new MockFacesContext22(new MockExternalContext22(new MockServletContext(), request, new MockHttpServletResponse()));
        facesContext.setApplication(new MockApplication22());
        UIViewRoot viewRoot = new UIViewRoot();
        viewRoot.setViewId(view);
        facesContext.setViewRoot(viewRoot);

        WorkListHost host = new WorkListHost();
        DCIteratorBinding iterator = new DCIteratorBinding(host.dataControl::getLoggedInGeneralTaskDTOs);
        DCBindingContainer bindings = new DCBindingContainer();
        bindings.put("loggedInGeneralTaskDTOsIterator", iterator);
        // Execute is the iterator itself here, and reading its execute property re-runs the query.
        // In ADF, Execute is an operation binding of the iterator.
        bindings.put("Execute", iterator);
        request.setAttribute("bindings", bindings);

        host.bean = new GeneralWorkListBean();
        host.bean.setAllDataTableBinding(new RichPanelGroupLayout());
        return host;
    }

    /** WorkListHost TASKS_FILE USER VIEW */
    public static void main(String[] args) {
        System.setProperty("workflow.tasks", args[0]);
        WorkListHost host = open(args[1], args[2]);
        System.out.println("renderPages: " + host.bean.getRenderPages());
        System.out.println("count: " + host.dataControl.getLoggedInGeneralTaskDTOsCount());
        List<GeneralWorkListDTO> tasks = host.dataControl.getLoggedInGeneralTaskDTOs();
        System.out.println("tasks: " + tasks.size());
        for (GeneralWorkListDTO task : tasks) {
            System.out.println(String.join("\t", "" + task.getTaskNumber(), task.getTaskId(), task.getTitle(),
                                           task.getOutcome(), "" + task.getCreationDate(), task.getCivilID(),
                                           "" + task.getFromDate(), task.getEmpName(), task.getRequestName()));
        }
        host.bean.refreshTaskListFromWrapper();
        System.out.println("title of the selected row: " + host.bean.getColumnValue("title"));
        for (UIComponent target : AdfFacesContext.getCurrentInstance().getPartialTargets()) {
            System.out.println("repainted: " + target.getClass().getSimpleName());
        }
    }
}
