// Stand-in for ADF Faces' RichPanelGroupLayout: a panel of the page.
package oracle.adf.view.rich.component.rich.layout;

import javax.faces.component.UIPanel;

public class RichPanelGroupLayout extends UIPanel {
}
