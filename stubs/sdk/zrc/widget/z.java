// Stand-in for zrc.widget (pull-to-refresh list library, obfuscated build): row click listener
// of ZrcAdapterView.
package zrc.widget;

import android.view.View;

public interface z {
	/** A data row was clicked; view is the row's view as the adapter made it. */
	void a(View view);
}
