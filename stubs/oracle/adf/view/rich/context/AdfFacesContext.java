// Stand-in for ADF Faces' AdfFacesContext: one per faces request, collecting the components that
// the request repaints.
package oracle.adf.view.rich.context;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class AdfFacesContext {
    private final List<UIComponent> partialTargets = new ArrayList<UIComponent>();

    public static AdfFacesContext getCurrentInstance() {
        return (AdfFacesContext)FacesContext.getCurrentInstance().getAttributes()
            .computeIfAbsent(AdfFacesContext.class, key -> new AdfFacesContext());
    }

    public void addPartialTarget(UIComponent target) {
        partialTargets.add(target);
    }

    public List<UIComponent> getPartialTargets() {
        return partialTargets;
    }
}
