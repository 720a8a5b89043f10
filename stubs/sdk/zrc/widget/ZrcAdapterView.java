// Stand-in for zrc.widget.ZrcAdapterView (pull-to-refresh list library): a ListView whose row
// clicks go to a zrc.widget.z listener.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ListView;

public abstract class ZrcAdapterView extends ListView {
	private z itemClickListener;

	ZrcAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the listener told of clicks on data rows (the header and footer rows aren't clickable). */
	public void a(z listener) {
		itemClickListener = listener;
	}

	@Override
	public boolean performItemClick(View view, int position, long id) {
		boolean handled = super.performItemClick(view, position, id);
		if (itemClickListener == null) {
			return handled;
		}
		playSoundEffect(SoundEffectConstants.CLICK);
		itemClickListener.a(view);
		return true;
	}
}
