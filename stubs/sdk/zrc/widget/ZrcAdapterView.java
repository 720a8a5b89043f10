// Stand-in for zrc.widget.ZrcAdapterView (pull-to-refresh list library): a ListView whose row
// clicks go to its OnItemClickListener.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ListView;

public abstract class ZrcAdapterView extends ListView {
	private OnItemClickListener itemClickListener;

	ZrcAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Row click listener. */
	public interface OnItemClickListener {
		/** A data row was clicked; view is the row's view as the adapter made it. */
		void onItemClick(View view);
	}

	/** Sets the listener told of clicks on data rows (the header and footer rows aren't clickable). */
	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		boolean handled = super.performItemClick(view, position, id);
		if (itemClickListener == null) {
			return handled;
		}
		playSoundEffect(SoundEffectConstants.CLICK);
		itemClickListener.onItemClick(view);
		return true;
	}
}
