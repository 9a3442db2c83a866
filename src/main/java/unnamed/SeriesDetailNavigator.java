/*
 * Click handler for a series item. In selection mode it toggles the item's index in the view
 * model; otherwise it navigates to SeriesDetailRoute with the series id and index. Both caseId
 * branches run the same code.
 */
package unnamed;

import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute;

public final class SeriesDetailNavigator implements SuspendBlock {
    public final byte caseId;
    public SelectionState viewModel;
    public RouteNavigator navController;
    public SeriesItem item;
    /**
     * Must be set before invoke; true chooses toggling the selection over navigation.
     */
    public boolean selected;

    public SeriesDetailNavigator(byte caseId) { this.caseId = caseId; }

    @Override public final Object invoke() {
        switch (caseId) {
            // index is read from the item when invoked, so the value at click time is used.
            case 0: {
                boolean selectedInSet = selected;
                RouteNavigator navCtrl = navController;
                SelectionState viewModel = this.viewModel;
                SeriesItem item = this.item;
                int index = item.id;
                Object unit = UnitValue.INSTANCE;
                if (selectedInSet) {
                    ComposeHelpers.toggleSelection(viewModel, index);
                } else {
                    navCtrl.navigate(new SeriesDetailRoute(item.config.id, index));
                }
                return unit;
            }
            // Same as case 0: toggles when selected is true, otherwise navigates with
            // item.config.id and item.index.
            default: {
                boolean selectedInSet = selected;
                RouteNavigator navCtrl = navController;
                SelectionState viewModel = this.viewModel;
                SeriesItem item = this.item;
                int index = item.id;
                Object unit = UnitValue.INSTANCE;
                if (selectedInSet) {
                    ComposeHelpers.toggleSelection(viewModel, index);
                } else {
                    navCtrl.navigate(new SeriesDetailRoute(item.config.id, index));
                }
                return unit;
            }
        }
    }
}
