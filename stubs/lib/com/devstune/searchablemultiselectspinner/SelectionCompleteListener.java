// Stand-in for the SearchableMultiSelectSpinner library, which no registry serves: told the
// chosen items when the dialog's done button is pressed.
package com.devstune.searchablemultiselectspinner;

import java.util.ArrayList;

public interface SelectionCompleteListener {
    void onCompleteSelection(ArrayList<SearchableItem> selectedItems);
}
