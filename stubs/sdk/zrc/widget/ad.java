// Stand-in for zrc.widget (pull-to-refresh list library, obfuscated build): the listener that
// ZrcListView tells when a pull-down refresh or a load-more starts.
package zrc.widget;

public interface ad {
	/** The refresh (or load-more) this listener was set for has started. */
	void a();
}
