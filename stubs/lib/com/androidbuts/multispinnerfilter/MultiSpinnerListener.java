// Stand-in for the MultiSelectSpinner (multispinnerfilter) library, which no registry serves:
// told the ticked items when the user confirms a MultiSpinnerSearch's dialog.
package com.androidbuts.multispinnerfilter;

import java.util.List;

public interface MultiSpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> items);
}
