/*
 * Supplies a fragment whose view is inflated from jiaoyi_layout whenever the host asks for it,
 * keeping the latest inflated view in a field.
 */
package com.soldanor.tljr.jiaoyi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldanor.tljr.R;

public class JiaoYi extends Fragment {
	
	private View contentView;
	public JiaoYi() {

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// Inflated with a null parent, so nothing is attached here; the host attaches the returned
		// view.
		contentView = inflater.inflate(R.layout.jiaoyi_layout,null);
		return contentView;
	}

}
